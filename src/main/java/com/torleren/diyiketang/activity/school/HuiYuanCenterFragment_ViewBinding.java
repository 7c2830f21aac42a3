/*
 * Connects a HuiYuanCenterFragment to its layout: the constructor looks up each view by id, stores
 * it into the fragment's fields and, for thirteen of them, installs a click listener that forwards
 * to the fragment's onViewClicked. unbind reverses all of it and may run only once. Each clickable
 * view is also kept in a private field here, because unbind needs that exact view to remove its
 * listener after the fragment's own fields have been nulled.
 */
package com.torleren.diyiketang.activity.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class HuiYuanCenterFragment_ViewBinding<T extends HuiYuanCenterFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * This and the twelve fields below each keep one view that received a click listener, paired one
   * to one with the clear calls in unbind.
   */
  private View view2131297707;

  private View view2131297724;

  private View view2131297726;

  private View view2131297749;

  private View view2131297748;

  private View view2131297775;

  private View view2131297774;

  private View view2131297096;

  private View view2131296777;

  private View view2131296785;

  private View view2131297513;

  private View view2131296276;

  private View view2131297196;

  /**
   * target is final because the anonymous listeners below capture it, which keeps the fragment
   * reachable from these views until unbind runs.
   */
  public HuiYuanCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view; it holds the view between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error message.
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.huiyuanLevel = finder.findRequiredViewAsType(source, R.id.huiyuan_level, "field 'huiyuanLevel'", TextView.class);
    // Clickable views are found untyped first and cast separately, so the same View instance can
    // be both stored in the fragment and wired to a listener.
    view = finder.findRequiredView(source, R.id.viplist, "field 'viplist' and method 'onViewClicked'");
    // castView checks that the found view is a RecyclerView before assigning it and throws with
    // the quoted field name if not.
    target.viplist = finder.castView(view, R.id.viplist, "field 'viplist'", RecyclerView.class);
    view2131297707 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished with the first, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method, so onViewClicked must tell them apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.vipCode = finder.findRequiredViewAsType(source, R.id.vip_code, "field 'vipCode'", EditText.class);
    target.vipCodeTv = finder.findRequiredViewAsType(source, R.id.vip_code_tv, "field 'vipCodeTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.weixin_check, "field 'weixinCheck' and method 'onViewClicked'");
    target.weixinCheck = finder.castView(view, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check image and this layout each get their own listener, so onViewClicked receives
    // weixin_check and weixinpay_layout as separate ids and has to handle both.
    view = finder.findRequiredView(source, R.id.weixinpay_layout, "field 'weixinpayLayout' and method 'onViewClicked'");
    target.weixinpayLayout = finder.castView(view, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_check, "field 'xuefenCheck' and method 'onViewClicked'");
    target.xuefenCheck = finder.castView(view, R.id.xuefen_check, "field 'xuefenCheck'", ImageView.class);
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_Layout, "field 'xuefenLayout' and method 'onViewClicked'");
    target.xuefenLayout = finder.castView(view, R.id.xuefen_Layout, "field 'xuefenLayout'", RelativeLayout.class);
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_check, "field 'zhifubaoCheck' and method 'onViewClicked'");
    target.zhifubaoCheck = finder.castView(view, R.id.zhifubao_check, "field 'zhifubaoCheck'", ImageView.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_Layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_Layout, "field 'zhifubaoLayout'", RelativeLayout.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieyi = finder.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.payMoney = finder.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    // pay_money_btn is wired like the others, while payMoney just above is bound without a
    // listener.
    view = finder.findRequiredView(source, R.id.pay_money_btn, "field 'payMoneyBtn' and method 'onViewClicked'");
    target.payMoneyBtn = finder.castView(view, R.id.pay_money_btn, "field 'payMoneyBtn'", TextView.class);
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_content, "field 'titleContent' and method 'onViewClicked'");
    target.titleContent = finder.castView(view, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headImg is typed as Fresco's SimpleDraweeView, so the layout must declare that class at this
    // id or the cast fails.
    target.huiyuanRel = finder.findRequiredViewAsType(source, R.id.huiyuan_rel, "field 'huiyuanRel'", RelativeLayout.class);
    target.headImg = finder.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.textCoupon = finder.findRequiredViewAsType(source, R.id.text_coupon, "field 'textCoupon'", TextView.class);
    view = finder.findRequiredView(source, R.id.Coupon_layout, "field 'CouponLayout' and method 'onViewClicked'");
    target.CouponLayout = finder.castView(view, R.id.Coupon_layout, "field 'CouponLayout'", RelativeLayout.class);
    view2131296276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageZxing = finder.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
    view = finder.findRequiredView(source, R.id.relat_zxing, "field 'relatZxing' and method 'onViewClicked'");
    target.relatZxing = finder.castView(view, R.id.relat_zxing, "field 'relatZxing'", RelativeLayout.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when target is already null, so a second unbind call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the views; the listener references are
    // cleared separately below.
    target.nickName = null;
    target.huiyuanLevel = null;
    target.viplist = null;
    target.vipCode = null;
    target.vipCodeTv = null;
    target.weixinCheck = null;
    target.weixinpayLayout = null;
    target.xuefenCheck = null;
    target.xuefenLayout = null;
    target.zhifubaoCheck = null;
    target.zhifubaoLayout = null;
    target.xieyi = null;
    target.payMoney = null;
    target.payMoneyBtn = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.huiyuanRel = null;
    target.headImg = null;
    target.textCoupon = null;
    target.CouponLayout = null;
    target.imageZxing = null;
    target.relatZxing = null;

    // Removing each listener releases the anonymous class that captured target, so the views no
    // longer keep the fragment reachable.
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296276.setOnClickListener(null);
    view2131296276 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;

    // Cleared last; this null is the marker checked at the top of the method.
    this.target = null;
  }
}
