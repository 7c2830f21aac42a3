/*
 * Binds LivePlayAuthenticationActivity's view fields and sends clicks on the back icon and the
 * confirm button to its onViewClicked. For each clickable view it finds the raw view, casts it
 * into the field, keeps it in a private field and attaches a DebouncingOnClickListener. unbind()
 * nulls the activity's fields, detaches both listeners through the kept references, then clears
 * the target. A second unbind() throws IllegalStateException.
 */
package com.torleren.diyiketang.activity.faxian;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LivePlayAuthenticationActivity_ViewBinding<T extends LivePlayAuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Back-icon view kept here so unbind() can remove its listener after target.ivLeft has been
   * nulled.
   */
  private View view2131296777;

  /**
   * Confirm-button view, kept for the same reason as the back-icon view.
   */
  private View view2131296383;

  public LivePlayAuthenticationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap does not call
    // onViewClicked twice in a row.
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
    // Same find, cast, keep and listen sequence as for the back icon, applied to the confirm
    // button.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296383 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.btnConfirm = null;

    // The listeners are removed only through these private references, because the activity's
    // fields are already null at this point.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    this.target = null;
  }
}
