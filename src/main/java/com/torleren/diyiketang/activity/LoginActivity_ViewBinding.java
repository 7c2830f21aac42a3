/*
 * Finds the login screen's views in source through the Finder, stores them in the target
 * activity's fields, and sends clicks on six of them to the target's single onViewClicked method.
 * The constructor does all the binding at once. unbind reverses it: it clears the activity fields,
 * detaches each click listener and drops the target, so it may be called only once. Each clickable
 * view is also kept in a field here, because the activity fields are nulled first and the
 * listeners still have to be removed afterwards.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_left view. This field and the five below each keep one clickable view, in order
   * tv_right, tv_login, tv_forget_pwd, iv_weixin and iv_qq, so unbind can clear its listener.
   */
  private View view2131293738;

  private View view2131294217;

  private View view2131293053;

  private View view2131297296;

  private View view2131290324;

  private View view2131290393;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in source, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a fast double tap reaches onViewClicked once. Every clickable view shares that
    // one handler, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_middel and the two EditTexts get no listener, so they are found and cast in one call and
    // have no field of their own here.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131294217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131293053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onViewClicked'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view2131290324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view2131290393 = view;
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
    // A second unbind finds target already null and throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.tvRight = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;
    target.ivWeixin = null;
    target.ivQq = null;

    // Listeners are removed after the activity fields are cleared, which works only because these
    // fields still hold the views.
    view2131293738.setOnClickListener(null);
    view2131293738 = null;
    view2131294217.setOnClickListener(null);
    view2131294217 = null;
    view2131293053.setOnClickListener(null);
    view2131293053 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131290324.setOnClickListener(null);
    view2131290324 = null;
    view2131290393.setOnClickListener(null);
    view2131290393 = null;

    this.target = null;
  }
}
