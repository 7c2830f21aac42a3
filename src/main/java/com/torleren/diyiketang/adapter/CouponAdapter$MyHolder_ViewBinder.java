/*
 * Returns, as the Unbinder, a new binding that fills a CouponAdapter row holder's view fields from
 * the source view through the finder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponAdapter$MyHolder_ViewBinder implements ViewBinder<CouponAdapter.MyHolder> {
  @Override
  public Unbinder bind(final Finder finder, final CouponAdapter.MyHolder target, Object source) {
    return new CouponAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
