/*
 * Fills SetPasswordActivity's annotated view fields from the given source and sends clicks on
 * iv_left and tv_confirm to target.onClick through DebouncingOnClickListener. The constructor must
 * run before any of those fields is read. unbind nulls every field, detaches the two listeners and
 * clears target, so a second unbind throws IllegalStateException.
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

public class SetPasswordActivity_ViewBinding<T extends SetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131296777;

  private View view2131297565;

  public SetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // findRequiredView throws when the id is missing from the source, and the message names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // Clicks pass through the debouncing listener before reaching onClick, so closely repeated
    // taps on iv_left are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etSecondPwd = finder.findRequiredViewAsType(source, R.id.et_second_pwd, "field 'etSecondPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297565 = view;
    // The same listener is used for tv_confirm, which is also the target of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etPwd = null;
    target.etSecondPwd = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // target.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;

    this.target = null;
  }
}
