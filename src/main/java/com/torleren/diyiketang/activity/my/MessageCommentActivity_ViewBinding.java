/*
 * Binds MessageCommentActivity's back arrow, title and fragment container from the source, and
 * sends arrow clicks to onViewClicked. unbind clears the three fields and the listener and may run
 * only once. Each id is required, so a layout missing one fails at bind time.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MessageCommentActivity_ViewBinding<T extends MessageCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the arrow's click listener.
   */
  private View view2131293738;

  public MessageCommentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // Debounced, so rapid repeat taps are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.flMessage = finder.findRequiredViewAsType(source, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.flMessage = null;

    view2131293738.setOnClickListener(null);
    view2131293738 = null;

    this.target = null;
  }
}
