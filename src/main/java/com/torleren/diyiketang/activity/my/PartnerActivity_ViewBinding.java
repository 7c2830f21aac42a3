/*
 * Binds PartnerActivity's back arrow, title, price text, agreement link and join button from the
 * source. The three clickable views all send clicks to the one onViewClicked, which switches on
 * the view id. unbind nulls the fields and removes the three listeners, and throws if called
 * again. Every id is required, so a missing view fails at bind time.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class PartnerActivity_ViewBinding<T extends PartnerActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the three stored views is kept only so unbind can remove its click listener: iv_left,
   * watch_detail and text_onclick, in that order.
   */
  private View view2131293738;

  private View view2131295751;

  private View view2131298954;

  public PartnerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // All three listeners are debounced, so rapid repeat taps are filtered before onViewClicked
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    // The view is found once, then cast for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.watch_detail, "field 'watchDetail' and method 'onViewClicked'");
    target.watchDetail = finder.castView(view, R.id.watch_detail, "field 'watchDetail'", TextView.class);
    view2131295751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_onclick, "field 'textOnclick' and method 'onViewClicked'");
    target.textOnclick = finder.castView(view, R.id.text_onclick, "field 'textOnclick'", TextView.class);
    view2131298954 = view;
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
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.textPrice = null;
    target.watchDetail = null;
    target.textOnclick = null;

    // Listeners come off before references are dropped, so none of the three views calls into a
    // finished activity.
    view2131293738.setOnClickListener(null);
    view2131293738 = null;
    view2131295751.setOnClickListener(null);
    view2131295751 = null;
    view2131298954.setOnClickListener(null);
    view2131298954 = null;

    this.target = null;
  }
}
