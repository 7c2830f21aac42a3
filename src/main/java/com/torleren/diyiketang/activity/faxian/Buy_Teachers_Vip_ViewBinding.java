/*
 * Fills Buy_Teachers_Vip's annotated view fields by id from a layout source and clears them again
 * on unbind. The constructor must run after the activity's layout is set, since every lookup is
 * required. unbind may be called only once.
 */
package com.torleren.diyiketang.activity.faxian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class Buy_Teachers_Vip_ViewBinding<T extends Buy_Teachers_Vip> implements Unbinder {
  /**
   * Holds the bound activity until unbind. It is null afterwards, which marks the binding as
   * cleared.
   */
  protected T target;

  public Buy_Teachers_Vip_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails the whole
    // bind, and the error message names the field.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.viplist = finder.findRequiredViewAsType(source, R.id.viplist, "field 'viplist'", RecyclerView.class);
    target.weixinpayLayout = finder.findRequiredViewAsType(source, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    target.xuefenLayout = finder.findRequiredViewAsType(source, R.id.xuefen_Layout, "field 'xuefenLayout'", RelativeLayout.class);
    target.weixinCheck = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    target.xuefenCheck = finder.findRequiredViewAsType(source, R.id.xuefen_check, "field 'xuefenCheck'", ImageView.class);
    target.payMoney = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payMoneyBtn = finder.findRequiredViewAsType(source, R.id.pay_money_btn, "field 'payMoneyBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.viplist = null;
    target.weixinpayLayout = null;
    target.xuefenLayout = null;
    target.weixinCheck = null;
    target.xuefenCheck = null;
    target.payMoney = null;
    target.payMoneyBtn = null;

    // Dropping the reference lets the activity be collected and makes a repeated unbind
    // detectable.
    this.target = null;
  }
}
