/*
 * Gives ButterKnife a binder for TixianActivity: bind creates a TixianActivity_ViewBinding that
 * fills the target's view fields from source.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TixianActivity_ViewBinder implements ViewBinder<TixianActivity> {
  @Override public Unbinder bind(Finder finder, TixianActivity target, Object source) {
    return new TixianActivity_ViewBinding<>(target, finder, source);
  }
}
