/*
 * Connects ButterKnife's bind call to CouponUseFragment by building a
 * CouponUseFragment_ViewBinding for the target and source, returned as its Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponUseFragment_ViewBinder implements ViewBinder<com.torleren.diyiketang.activity.my.CouponUseFragment> {
  @Override
  public Unbinder bind(Finder finder, com.torleren.diyiketang.activity.my.CouponUseFragment target,
      Object source) {
    return new CouponUseFragment_ViewBinding<>(target, finder, source);
  }
}
