/*
 * Fills ForgetPasswordActivity's eight view fields from the layout and connects the back icon,
 * captcha image, send-code button and next-step button to onViewClicked. Each of those four
 * clickable views is also kept in a private field so that unbind can take its listener off. After
 * unbind the activity's view fields are null, so nothing in the activity may touch them once it
 * has run.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131293738;

  private View view2131293734;

  private View view2131292390;

  private View view2131293385;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    // The captcha image is both a bound field, which loadImageCode uses as the image target, and a
    // click source that reloads the captcha.
    view = finder.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onViewClicked'");
    target.imageCode = finder.castView(view, R.id.image_code, "field 'imageCode'", SimpleDraweeView.class);
    view2131293734 = view;
    // Debouncing applies to every clickable view here, so a fast double tap on the captcha reloads
    // it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckCode = finder.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    // TimeCount later drives the send button's clickable and enabled state; binding only attaches
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_send_checkCode, "field 'tvSendCheckCode' and method 'onViewClicked'");
    target.tvSendCheckCode = finder.castView(view, R.id.tv_send_checkCode, "field 'tvSendCheckCode'", TextView.class);
    view2131292390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131293385 = view;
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
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.etPhone = null;
    target.etImageCode = null;
    target.imageCode = null;
    target.etCheckCode = null;
    target.tvSendCheckCode = null;
    target.tvNextStep = null;

    // Detaching the listeners before dropping the references stops late clicks from reaching a
    // target that is going away.
    view2131293738.setOnClickListener(null);
    view2131293738 = null;
    view2131293734.setOnClickListener(null);
    view2131293734 = null;
    view2131292390.setOnClickListener(null);
    view2131292390 = null;
    view2131293385.setOnClickListener(null);
    view2131293385 = null;

    this.target = null;
  }
}
