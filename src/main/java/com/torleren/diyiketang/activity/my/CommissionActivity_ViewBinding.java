/*
 * Fills CommissionActivity's header, frozen-amount text, refresh layout, list and empty text from
 * the source, and sends back-arrow clicks to onViewClicked. unbind clears those fields and the
 * listener. Every id is looked up as required, so a layout missing any of them fails at bind time
 * rather than later.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CommissionActivity_ViewBinding<T extends CommissionActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can take the click listener off iv_left.
   */
  private View view2131293738;

  public CommissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and keep no reference here.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.textFrozen = finder.findRequiredViewAsType(source, R.id.text_frozen, "field 'textFrozen'", TextView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.textFrozen = null;
    target.swipeView = null;
    target.recycleView = null;
    target.textEmpty = null;

    // The listener is removed before the reference is dropped, so the arrow no longer calls into a
    // finished activity.
    view2131293738.setOnClickListener(null);
    view2131293738 = null;

    this.target = null;
  }
}
