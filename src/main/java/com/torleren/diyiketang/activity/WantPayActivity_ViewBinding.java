/*
 * Binds WantPayActivity's fields to views in the given source and routes clicks on seven of them
 * to onViewClicked. The constructor finds each view by id and casts it to the field's type. Each
 * clickable view is also stored in a private field and given a debouncing listener. unbind
 * reverses all of this: it nulls every target field, removes each stored listener and clears
 * target, after which a second call throws.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * The activity being bound. It is null after unbind, and the check in unbind relies on that.
 */
public class WantPayActivity_ViewBinding<T extends WantPayActivity> implements Unbinder {
  protected T target;

  /**
   * The seven private View fields hold the clickable views (iv_left, edit_count, edit_price, the
   * three payment rows and button_pay) only so unbind can detach their listeners.
   */
  private View view2131558668;

  private View view2131558836;

  private View view2131558837;

  private View view2131558631;

  private View view2131558633;

  private View view2131558635;

  private View view2131558686;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description names the field in the message.
   */
  public WantPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Holds the current clickable view while it is cast, saved and given a listener.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131558668 = view;
    // DebouncingOnClickListener ignores extra clicks until the main thread has run again, so a
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining title bar views are bound without listeners.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // Both EditText fields get click listeners too, because their ids appear in the OnClick
    // annotation.
    view = finder.findRequiredView(source, R.id.edit_count, "field 'editCount' and method 'onViewClicked'");
    target.editCount = finder.castView(view, R.id.edit_count, "field 'editCount'", EditText.class);
    view2131558836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice' and method 'onViewClicked'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'", EditText.class);
    view2131558837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each payment row binds its check icon without a listener and its layout with one. Tapping a
    // layout makes onViewClicked swap the icons.
    target.weixinCheck = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.weixinpay_layout, "field 'weixinpayLayout' and method 'onViewClicked'");
    target.weixinpayLayout = finder.castView(view, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    view2131558631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuefenCheck = finder.findRequiredViewAsType(source, R.id.xuefen_check, "field 'xuefenCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.xuefen_Layout, "field 'xuefenLayout' and method 'onViewClicked'");
    target.xuefenLayout = finder.castView(view, R.id.xuefen_Layout, "field 'xuefenLayout'", RelativeLayout.class);
    view2131558633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubaoCheck = finder.findRequiredViewAsType(source, R.id.zhifubao_check, "field 'zhifubaoCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.zhifubao_Layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_Layout, "field 'zhifubaoLayout'", RelativeLayout.class);
    view2131558635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pressing button_pay is what starts the request, through onViewClicked.
    view = finder.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = finder.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    view2131558686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textTotal is only bound; it gets no listener.
    target.textTotal = finder.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
  }

  /**
   * Runs at most once per binding: a null target marks it as done and makes a second call throw
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to the views of its layout.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.editCount = null;
    target.editPrice = null;
    target.weixinCheck = null;
    target.weixinpayLayout = null;
    target.xuefenCheck = null;
    target.xuefenLayout = null;
    target.zhifubaoCheck = null;
    target.zhifubaoLayout = null;
    target.buttonPay = null;
    target.textTotal = null;

    // Each stored view loses its listener before its field is cleared, so no view keeps the
    // anonymous listener and, through it, the activity.
    view2131558668.setOnClickListener(null);
    view2131558668 = null;
    view2131558836.setOnClickListener(null);
    view2131558836 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;
    view2131558631.setOnClickListener(null);
    view2131558631 = null;
    view2131558633.setOnClickListener(null);
    view2131558633 = null;
    view2131558635.setOnClickListener(null);
    view2131558635 = null;
    view2131558686.setOnClickListener(null);
    view2131558686 = null;

    // Cleared last, after all the work that reads target.
    this.target = null;
  }
}
