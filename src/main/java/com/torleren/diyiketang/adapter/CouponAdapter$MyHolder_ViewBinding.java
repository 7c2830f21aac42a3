/*
 * Fills the seven view fields of a CouponAdapter row holder from a source view; unbind later nulls
 * each of them and drops the holder. A second unbind throws because the target is already null.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CouponAdapter$MyHolder_ViewBinding<T extends CouponAdapter.MyHolder> implements Unbinder {
  protected T target;

  public CouponAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source or the view has another type; the
    // quoted text names the field in that error.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.way = finder.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.couLl = finder.findRequiredViewAsType(source, R.id.cou_ll, "field 'couLl'", LinearLayout.class);
    target.couponMoney = finder.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.couponLl = finder.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.time = null;
    target.way = null;
    target.tvShare = null;
    target.couLl = null;
    target.couponMoney = null;
    target.couponLl = null;

    // Clearing the target is what makes a repeat call fail at the check above.
    this.target = null;
  }
}
