/*
 * Lets ButterKnife bind a CouponAlreadyFragment by creating a CouponAlreadyFragment_ViewBinding
 * from the given finder and source.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponAlreadyFragment_ViewBinder implements ViewBinder<CouponAlreadyFragment> {
  @Override public Unbinder bind(Finder finder, CouponAlreadyFragment target, Object source) {
    return new CouponAlreadyFragment_ViewBinding<>(target, finder, source);
  }
}
