/*
 * Binds IndentDetailActivity's layout views to the activity's fields and sends clicks from seven
 * of them to the activity's single onViewClicked handler. The constructor does all lookups and
 * listener setup at once. unbind later clears the fields and removes the listeners. The seven
 * clickable views are also kept in this object's own fields, because unbind needs them after the
 * activity's fields have been nulled. An instance binds once and unbinds once; a second unbind
 * throws.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Holds the activity only while bound; the generic bound lets subclasses of the activity reuse
 * this binding.
 */
public class IndentDetailActivity_ViewBinding<T extends IndentDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker, so a second unbind call fails
   * fast instead of touching nulled views.
   */
  protected T target;

  /**
   * Each field ending in Bound keeps a clickable view so unbind can detach its listener; the
   * activity's copies are nulled before the listeners are removed.
   */
  private View ivLeftBound;

  private View imageCutBound;

  private View imageAddBound;

  private View weixinpayLayoutBound;

  private View zhifubaoLayoutBound;

  private View xuefenLayoutBound;

  private View textZhifuBound;

  /**
   * Every lookup is required, so a missing id or wrong view type throws during construction;
   * fields assigned before the failing lookup stay set on the target.
   */
  public IndentDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Clickable views are found as a plain View first and cast separately, because the same
    // instance is needed both for the typed field and for attaching the listener; the description
    // text names the field and the method for error messages.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftBound = view;
    // The anonymous listener captures target. It drops a click that arrives while an earlier one
    // is still being debounced, so a fast double tap reaches the handler once. Since all seven
    // views share the handler, it must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.textIndentname = finder.findRequiredViewAsType(source, R.id.text_indentname, "field 'textIndentname'", TextView.class);
    target.textPerson = finder.findRequiredViewAsType(source, R.id.text_person, "field 'textPerson'", TextView.class);
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.image_cut, "field 'imageCut' and method 'onViewClicked'");
    target.imageCut = finder.castView(view, R.id.image_cut, "field 'imageCut'", ImageView.class);
    imageCutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText, so the count can be typed as well as changed through the two image
    // buttons around it.
    target.textCount = finder.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", EditText.class);
    view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.weixinCheck = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.weixinpay_layout, "field 'weixinpayLayout' and method 'onViewClicked'");
    target.weixinpayLayout = finder.castView(view, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    weixinpayLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubaoCheck = finder.findRequiredViewAsType(source, R.id.zhifubao_check, "field 'zhifubaoCheck'", ImageView.class);
    // The id and the description string must match the layout and field names exactly as written,
    // including the capital letter in the id.
    view = finder.findRequiredView(source, R.id.zhifubao_Layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_Layout, "field 'zhifubaoLayout'", RelativeLayout.class);
    zhifubaoLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuefenCheck = finder.findRequiredViewAsType(source, R.id.xuefen_check, "field 'xuefenCheck'", ImageView.class);
    view = finder.findRequiredView(source, R.id.xuefen_Layout, "field 'xuefenLayout' and method 'onViewClicked'");
    target.xuefenLayout = finder.castView(view, R.id.xuefen_Layout, "field 'xuefenLayout'", RelativeLayout.class);
    xuefenLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTotal = finder.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.relativeWatch = finder.findRequiredViewAsType(source, R.id.relative_watch, "field 'relativeWatch'", RelativeLayout.class);
    // A TextView that also takes clicks; it is bound like the image and layout views so it gets
    // the same debounced handler.
    view = finder.findRequiredView(source, R.id.text_zhifu, "field 'textZhifu' and method 'onViewClicked'");
    target.textZhifu = finder.castView(view, R.id.text_zhifu, "field 'textZhifu'", TextView.class);
    textZhifuBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeGetmoney = finder.findRequiredViewAsType(source, R.id.relative_getmoney, "field 'relativeGetmoney'", RelativeLayout.class);
  }

  /**
   * Works in three steps: null the target's fields, then detach and drop each kept listener view,
   * then clear target. Detaching matters because each listener holds the activity; a view that
   * outlived this binding would otherwise keep the activity reachable.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call ends here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textIndentname = null;
    target.textPerson = null;
    target.textTime = null;
    target.imageCut = null;
    target.textCount = null;
    target.imageAdd = null;
    target.textPrice = null;
    target.weixinCheck = null;
    target.weixinpayLayout = null;
    target.zhifubaoCheck = null;
    target.zhifubaoLayout = null;
    target.xuefenCheck = null;
    target.xuefenLayout = null;
    target.textTotal = null;
    target.relativeWatch = null;
    target.textZhifu = null;
    target.relativeGetmoney = null;

    // Passing null removes the debounced listener, so a late click cannot reach an activity whose
    // fields are already null.
    ivLeftBound.setOnClickListener(null);
    ivLeftBound = null;
    imageCutBound.setOnClickListener(null);
    imageCutBound = null;
    imageAddBound.setOnClickListener(null);
    imageAddBound = null;
    weixinpayLayoutBound.setOnClickListener(null);
    weixinpayLayoutBound = null;
    zhifubaoLayoutBound.setOnClickListener(null);
    zhifubaoLayoutBound = null;
    xuefenLayoutBound.setOnClickListener(null);
    xuefenLayoutBound = null;
    textZhifuBound.setOnClickListener(null);
    textZhifuBound = null;

    // Done last so that a failure in an earlier step leaves the binding still marked as bound.
    this.target = null;
  }
}
