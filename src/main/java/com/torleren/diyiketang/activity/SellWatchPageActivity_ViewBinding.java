/*
 * Binds SellWatchPageActivity's view fields to their layout views and wires eight of them to
 * onViewClicked. Undoing all of this is left to unbind. The constructor looks up each view by id
 * from the given source and casts it to the field's type. For clickable views it keeps a private
 * reference so unbind can later detach the listener. A call to unbind clears every field and
 * listener, then marks the binding as used up by clearing target. Only one unbind is allowed per
 * instance.
 */
package com.torleren.diyiketang.activity;

import android.support.v7.widget.RecyclerView;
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

public class SellWatchPageActivity_ViewBinding<T extends SellWatchPageActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target is what makes a second unbind throw.
   */
  protected T target;

  /**
   * One reference per clickable view, so unbind can remove listeners even after the target's
   * fields have been cleared.
   */
  private View ivLeftViewRef;

  private View imageCutViewRef;

  private View textCountViewRef;

  private View imageAddViewRef;

  private View weixinpayLayoutViewRef;

  private View xuefenLayoutViewRef;

  private View zhifubaoLayoutViewRef;

  private View btnBuyViewRef;

  /**
   * Every lookup uses a findRequired method, so a missing view stops binding with an error that
   * names the field given in the description string.
   */
  public SellWatchPageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found once, then cast for the field and given a listener, so the field
    // and the listener share the same view.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftViewRef = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same onViewClicked, which tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.image_cut, "field 'imageCut' and method 'onViewClicked'");
    target.imageCut = finder.castView(view, R.id.image_cut, "field 'imageCut'", ImageView.class);
    imageCutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count EditText gets a click listener too, although onViewClicked does nothing for it.
    view = finder.findRequiredView(source, R.id.text_count, "field 'textCount' and method 'onViewClicked'");
    target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'", EditText.class);
    textCountViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price field is only looked up and gets no listener here; the activity adds its text
    // watcher.
    target.editNum = finder.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.textTotal = finder.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.weixinCheck = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.weixinpay_layout, "field 'weixinpayLayout' and method 'onViewClicked'");
    target.weixinpayLayout = finder.castView(view, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    weixinpayLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuefenCheck = finder.findRequiredViewAsType(source, R.id.xuefen_check, "field 'xuefenCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.xuefen_Layout, "field 'xuefenLayout' and method 'onViewClicked'");
    target.xuefenLayout = finder.castView(view, R.id.xuefen_Layout, "field 'xuefenLayout'", RelativeLayout.class);
    xuefenLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubaoCheck = finder.findRequiredViewAsType(source, R.id.zhifubao_check, "field 'zhifubaoCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.zhifubao_Layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_Layout, "field 'zhifubaoLayout'", RelativeLayout.class);
    zhifubaoLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouxufei = finder.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each bound field so the activity no longer holds its views.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recyclerView = null;
    target.imageCut = null;
    target.textCount = null;
    target.imageAdd = null;
    target.editNum = null;
    target.textTotal = null;
    target.weixinCheck = null;
    target.weixinpayLayout = null;
    target.xuefenCheck = null;
    target.xuefenLayout = null;
    target.zhifubaoCheck = null;
    target.zhifubaoLayout = null;
    target.btnBuy = null;
    target.shouxufei = null;

    // Removing the listeners matters because each one captures target; the reference is then
    // dropped.
    ivLeftViewRef.setOnClickListener(null);
    ivLeftViewRef = null;
    imageCutViewRef.setOnClickListener(null);
    imageCutViewRef = null;
    textCountViewRef.setOnClickListener(null);
    textCountViewRef = null;
    imageAddViewRef.setOnClickListener(null);
    imageAddViewRef = null;
    weixinpayLayoutViewRef.setOnClickListener(null);
    weixinpayLayoutViewRef = null;
    xuefenLayoutViewRef.setOnClickListener(null);
    xuefenLayoutViewRef = null;
    zhifubaoLayoutViewRef.setOnClickListener(null);
    zhifubaoLayoutViewRef = null;
    btnBuyViewRef.setOnClickListener(null);
    btnBuyViewRef = null;

    // Cleared last, so the guard above sees this binding as already unbound.
    this.target = null;
  }
}
