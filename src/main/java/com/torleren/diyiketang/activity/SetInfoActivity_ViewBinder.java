/*
 * Hands ButterKnife a factory for SetInfoActivity: bind simply constructs a
 * SetInfoActivity_ViewBinding, which does every view lookup and listener hookup.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetInfoActivity_ViewBinder implements ViewBinder<SetInfoActivity> {
  @Override public Unbinder bind(Finder finder, SetInfoActivity target, Object source) {
    return new SetInfoActivity_ViewBinding<>(target, finder, source);
  }
}
