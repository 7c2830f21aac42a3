/*
 * Wires PhoneBindingActivity's annotated fields and its click handler. The constructor looks up
 * each required view by id in source, casts it to the field's type and assigns it to the target.
 * It also attaches debouncing listeners that all route to onViewClicked, which tells the views
 * apart by id. The four clickable views are kept in private fields so unbind can detach their
 * listeners. unbind can succeed only once, since it clears target at the end.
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

public class PhoneBindingActivity_ViewBinding<T extends PhoneBindingActivity> implements Unbinder {
  /**
   * Held until unbind; it is null afterwards and doubles as the already-unbound flag.
   */
  protected T target;

  private View ivLeftClickView;

  private View tvSendCheckCodeClickView;

  private View tvNextStepClickView;

  private View imageCodeClickView;

  public PhoneBindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are fetched as plain Views first, because the raw view is needed both for
    // the cast and for attaching and later removing its listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Each listener calls the same target.onViewClicked, passing the clicked view so the switch on
    // its id can pick the action.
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
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCheckCode = finder.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_checkCode, "field 'tvSendCheckCode' and method 'onViewClicked'");
    target.tvSendCheckCode = finder.castView(view, R.id.tv_send_checkCode, "field 'tvSendCheckCode'", TextView.class);
    tvSendCheckCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onViewClicked'");
    target.imageCode = finder.castView(view, R.id.image_code, "field 'imageCode'", SimpleDraweeView.class);
    imageCodeClickView = view;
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to views of the layout.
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
    target.etImageCode = null;
    target.imageCode = null;

    // Listeners are removed so the views no longer hold a reference to target through the
    // anonymous listener classes.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvSendCheckCodeClickView.setOnClickListener(null);
    tvSendCheckCodeClickView = null;
    tvNextStepClickView.setOnClickListener(null);
    tvNextStepClickView = null;
    imageCodeClickView.setOnClickListener(null);
    imageCodeClickView = null;

    this.target = null;
  }
}
