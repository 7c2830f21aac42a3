/*
 * Connects a SetSafePassWord screen to its layout. The constructor looks up fourteen views by
 * resource id and stores each one in a field of the target. Four of those views get debounced
 * click listeners, and all four forward to the target's single onViewClicked. unbind reverses
 * this: it nulls the fields, detaches the four listeners and drops the target. The constructor
 * needs the target's layout already inflated, and unbind may run only once because a second call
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class SetSafePassWord_ViewBinding<T extends SetSafePassWord> implements Unbinder {
  /**
   * target is non-null from construction until unbind, which uses null as its already-cleared
   * marker.
   */
  protected T target;

  /**
   * Each ListenerView field keeps the exact view that was given a listener, so unbind can detach
   * that listener without depending on the target's own field for the view.
   */
  private View ivLeftListenerView;

  private View imageCodeListenerView;

  private View tvSendCheckCodeListenerView;

  private View tvNextStepListenerView;

  public SetSafePassWord_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // class; the quoted text names the field in that error.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are split, so the same View is both stored in
    // the field and given a listener; the description also names the method because a missing view
    // breaks the click binding as well.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftListenerView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run the
    // re-enable step posted by the previous click, so a burst of taps reaches onViewClicked once.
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
    target.etSafePwd = finder.findRequiredViewAsType(source, R.id.et_safe_pwd, "field 'etSafePwd'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etImageCode = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'etImageCode'", EditText.class);
    // All four listeners call the same onViewClicked with the tapped view, so that method can only
    // tell imageCode, ivLeft, tvSendCheckCode and tvNextStep apart by the view's id.
    view = finder.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onViewClicked'");
    target.imageCode = finder.castView(view, R.id.image_code, "field 'imageCode'", SimpleDraweeView.class);
    imageCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckCode = finder.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_checkCode, "field 'tvSendCheckCode' and method 'onViewClicked'");
    target.tvSendCheckCode = finder.castView(view, R.id.tv_send_checkCode, "field 'tvSendCheckCode'", TextView.class);
    tvSendCheckCodeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepListenerView = view;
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
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etSafePwd = null;
    target.etPhone = null;
    target.etImageCode = null;
    target.imageCode = null;
    target.etCheckCode = null;
    target.tvSendCheckCode = null;
    target.tvNextStep = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer hold on to the screen.
    ivLeftListenerView.setOnClickListener(null);
    ivLeftListenerView = null;
    imageCodeListenerView.setOnClickListener(null);
    imageCodeListenerView = null;
    tvSendCheckCodeListenerView.setOnClickListener(null);
    tvSendCheckCodeListenerView = null;
    tvNextStepListenerView.setOnClickListener(null);
    tvNextStepListenerView = null;

    // Setting target to null marks this binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
