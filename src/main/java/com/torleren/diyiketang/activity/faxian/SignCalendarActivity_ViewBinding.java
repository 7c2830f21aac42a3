/*
 * Binds SignCalendarActivity's view fields by resource id and connects the left image, right image
 * and text button to its onViewClicked method. For each clickable view it finds the view once and
 * casts it into the field. It also keeps the View in a private field and sets a debouncing
 * listener that passes the clicked view on. unbind nulls every field, removes the three listeners
 * through the kept View references, then drops the target; a second call throws.
 */
package com.torleren.diyiketang.activity.faxian;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class SignCalendarActivity_ViewBinding<T extends SignCalendarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach this view to remove its listener after the activity's field has
   * been nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View textBtnView;

  /**
   * target is final because the anonymous listeners below capture it and call onViewClicked on it.
   */
  public SignCalendarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Uses findRequiredView followed by castView instead of one typed lookup, because the untyped
    // View is also needed for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive before it is re-enabled on the
    // main thread, so a quick double tap results in one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.imageviewIcon = finder.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageviewIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.text_btn, "field 'textBtn' and method 'onViewClicked'");
    target.textBtn = finder.castView(view, R.id.text_btn, "field 'textBtn'", TextView.class);
    textBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textDesc = finder.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, before the listener removals below, which would otherwise hit
    // the nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.imageviewIcon = null;
    target.textBtn = null;
    target.textDesc = null;

    // Listeners are removed after the fields are nulled; this order works because the removals use
    // the saved views, not the activity's fields.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    textBtnView.setOnClickListener(null);
    textBtnView = null;

    // Cleared last, so this binding keeps no reference to the activity once unbind returns.
    this.target = null;
  }
}
