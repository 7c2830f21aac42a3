/*
 * Lets ButterKnife bind MsgDetailActivity by creating a MsgDetailActivity_ViewBinding, whose
 * constructor does every view lookup and listener setup.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MsgDetailActivity_ViewBinder implements ViewBinder<MsgDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MsgDetailActivity target, Object source) {
    return new MsgDetailActivity_ViewBinding<>(target, finder, source);
  }
}
