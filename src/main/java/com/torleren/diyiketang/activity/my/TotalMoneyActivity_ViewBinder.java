/*
 * Hands ButterKnife's bind request for TotalMoneyActivity to a new TotalMoneyActivity_ViewBinding,
 * which does the lookups and is returned for later unbinding.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TotalMoneyActivity_ViewBinder implements ViewBinder<TotalMoneyActivity> {
  @Override
  public Unbinder bind(Finder finder, TotalMoneyActivity target, Object source) {
    return new TotalMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
