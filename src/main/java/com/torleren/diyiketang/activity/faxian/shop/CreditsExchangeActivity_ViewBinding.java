/*
 * Connects CreditsExchangeActivity's bound view fields and its click handler. The constructor
 * looks up each view by id in source and stores it in the target's field. For each clickable view,
 * it also installs a DebouncingOnClickListener that forwards to target.onClick, and keeps that
 * view in a private field. unbind nulls every bound field on the target, removes the listeners
 * from the kept views and then clears target, so a second call throws IllegalStateException.
 */
package com.torleren.diyiketang.activity.faxian.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CreditsExchangeActivity_ViewBinding<T extends CreditsExchangeActivity> implements Unbinder {
  /**
   * Held from construction until unbind. It is null afterwards, which is the marker for cleared
   * bindings.
   */
  protected T target;

  /**
   * Each of the eight view fields holds one clickable view, assigned right after that view is
   * found, so unbind can remove its listener.
   */
  private View view2131296777;

  private View view2131297623;

  private View view2131297274;

  private View view2131296920;

  private View view2131297451;

  private View view2131296904;

  private View view2131297339;

  private View view2131297276;

  public CreditsExchangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view, so the view can be cast into the target field and also
    // given a listener.
    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has another type.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field and kept
    // for listener removal.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps do not
    // run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick, which dispatches on the view id.
        target.onClick(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.detailedAddress = finder.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onClick'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productImg = finder.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productName = finder.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productCredits = finder.findRequiredViewAsType(source, R.id.product_credits, "field 'productCredits'", TextView.class);
    target.productCreditsType = finder.findRequiredViewAsType(source, R.id.product_credits_type, "field 'productCreditsType'", TextView.class);
    target.packageMailed = finder.findRequiredViewAsType(source, R.id.package_mailed, "field 'packageMailed'", TextView.class);
    target.productNumber = finder.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_minus, "field 'llMinus' and method 'onClick'");
    target.llMinus = finder.castView(view, R.id.ll_minus, "field 'llMinus'", LinearLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textNumber is both a bound field and a click target. Clicking it opens the quantity entry
    // dialog.
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber' and method 'onClick'");
    target.textNumber = finder.castView(view, R.id.text_number, "field 'textNumber'", TextView.class);
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = finder.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courierType = finder.findRequiredViewAsType(source, R.id.courier_type, "field 'courierType'", TextView.class);
    target.consumptionIntegral = finder.findRequiredViewAsType(source, R.id.consumption_integral, "field 'consumptionIntegral'", TextView.class);
    // Clicking the submit button leads to getData, which sends the exchange request.
    view = finder.findRequiredView(source, R.id.submit_change, "field 'submitChange' and method 'onClick'");
    target.submitChange = finder.castView(view, R.id.submit_change, "field 'submitChange'", Button.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the select_address row and this prompt open the address picker through the same onClick
    // case.
    view = finder.findRequiredView(source, R.id.select_goods_address, "field 'selectGoodsAddress' and method 'onClick'");
    target.selectGoodsAddress = finder.castView(view, R.id.select_goods_address, "field 'selectGoodsAddress'", TextView.class);
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userAddress = finder.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.userName = null;
    target.phoneNumber = null;
    target.detailedAddress = null;
    target.selectAddress = null;
    target.productImg = null;
    target.productName = null;
    target.productCredits = null;
    target.productCreditsType = null;
    target.packageMailed = null;
    target.productNumber = null;
    target.llMinus = null;
    target.textNumber = null;
    target.llAdd = null;
    target.courierType = null;
    target.consumptionIntegral = null;
    target.submitChange = null;
    target.selectGoodsAddress = null;
    target.userAddress = null;

    // Listeners are detached through the kept references, which are the only handles to these
    // clickable views here.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;

    // Clearing target makes any later unbind call hit the guard above.
    this.target = null;
  }
}
