/*
 * Lets ButterKnife bind a CouponNouseFragment by creating a CouponNouseFragment_ViewBinding from
 * the given finder and source.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponNouseFragment_ViewBinder implements ViewBinder<CouponNouseFragment> {
  @Override public Unbinder bind(Finder finder, CouponNouseFragment target, Object source) {
    return new CouponNouseFragment_ViewBinding<>(target, finder, source);
  }
}
