/*
 * ButterKnife entry point for MoneyDetailActivity: bind passes target, finder and source to a new
 * MoneyDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyDetailActivity_ViewBinder implements ViewBinder<MoneyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MoneyDetailActivity target, Object source) {
    return new MoneyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
