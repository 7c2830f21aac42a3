/*
 * Binds RegisterActivity's layout views to its annotated fields and sends clicks on iv_left,
 * tv_send_checkCode, tv_next_step and image_code to the activity's onClick. Every view is looked
 * up once in the constructor. The four clickable views are also held here so unbind can detach
 * their listeners. unbind clears the activity's fields, then the listeners, then the target, and
 * may be called only once.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * A null here marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only for unbind; the three View fields below serve the same purpose.
   */
  private View ivLeftView;

  private View tvSendCheckCodeView;

  private View tvNextStepView;

  private View imageCodeView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type, so layout changes must keep these ids and types.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced, so a quick double tap calls onClick once. All four listeners share that method,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCheckCode = finder.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_checkCode, "field 'tvSendCheckCode' and method 'onClick'");
    target.tvSendCheckCode = finder.castView(view, R.id.tv_send_checkCode, "field 'tvSendCheckCode'", TextView.class);
    tvSendCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yonghuxieyiLl = finder.findRequiredViewAsType(source, R.id.yonghuxieyi_ll, "field 'yonghuxieyiLl'", TextView.class);
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onClick'");
    // A SimpleDraweeView, the view type that FrescoUtils.loadImage fills with the image code.
    target.imageCode = finder.castView(view, R.id.image_code, "field 'imageCode'", SimpleDraweeView.class);
    imageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Thrown on a second call, because target is set to null last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etPhone = null;
    target.etCheckCode = null;
    target.tvSendCheckCode = null;
    target.tvNextStep = null;
    target.yonghuxieyiLl = null;
    target.etImageCode = null;
    target.imageCode = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSendCheckCodeView.setOnClickListener(null);
    tvSendCheckCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;

    this.target = null;
  }
}
