/*
 * Connects OrderDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor finds each view by id in source through the Finder, casts it to the field's type
 * and assigns it to the target. For the five clickable ids it also installs a listener that
 * forwards to onViewClicked. Those five views are kept in private fields so unbind can later
 * remove their listeners. unbind nulls every field set here and clears target, so it can succeed
 * only once per binding.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener installed in the constructor; the same holds for
   * the four view fields below.
   */
  private View ivLeftView;

  private View tvRightView;

  private View textFuzhiView;

  private View textStageView;

  private View dianjicexiaoView;

  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has the wrong type, so a layout missing any of these ids stops binding at
    // that point.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are looked up with findRequiredView and castView separately, so the raw View
    // can be stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once; the clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.textNum = finder.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.tellPrice = finder.findRequiredViewAsType(source, R.id.tell_price, "field 'tellPrice'", TextView.class);
    target.textTotal = finder.findRequiredViewAsType(source, R.id.text_total, "field 'textTotal'", TextView.class);
    target.textPaymethod = finder.findRequiredViewAsType(source, R.id.text_paymethod, "field 'textPaymethod'", TextView.class);
    target.textView3 = finder.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textBuy = finder.findRequiredViewAsType(source, R.id.text_buy, "field 'textBuy'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_fuzhi, "field 'textFuzhi' and method 'onViewClicked'");
    target.textFuzhi = finder.castView(view, R.id.text_fuzhi, "field 'textFuzhi'", TextView.class);
    textFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_stage, "field 'textStage' and method 'onViewClicked'");
    target.textStage = finder.castView(view, R.id.text_stage, "field 'textStage'", TextView.class);
    textStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The withdraw button is wired the same way; its click reaches onViewClicked, which sends the
    // cancel request.
    view = finder.findRequiredView(source, R.id.dianjicexiao, "field 'dianjicexiao' and method 'onViewClicked'");
    target.dianjicexiao = finder.castView(view, R.id.dianjicexiao, "field 'dianjicexiao'", TextView.class);
    dianjicexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining fields have no listener and so need no saved View.
    target.orderNum = finder.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.textNumber = finder.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, rather than calling setOnClickListener
    // on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views; any later access to them in
    // the activity sees null.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textNum = null;
    target.tellPrice = null;
    target.textTotal = null;
    target.textPaymethod = null;
    target.textView3 = null;
    target.textBuy = null;
    target.textFuzhi = null;
    target.textTime = null;
    target.textStage = null;
    target.dianjicexiao = null;
    target.orderNum = null;
    target.textNumber = null;
    target.textPrice = null;

    // Removing each listener breaks its reference to target, which the anonymous listeners
    // captured in the constructor.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    textFuzhiView.setOnClickListener(null);
    textFuzhiView = null;
    textStageView.setOnClickListener(null);
    textStageView = null;
    dianjicexiaoView.setOnClickListener(null);
    dianjicexiaoView = null;

    // Cleared last, so the check at the top detects a repeat call.
    this.target = null;
  }
}
