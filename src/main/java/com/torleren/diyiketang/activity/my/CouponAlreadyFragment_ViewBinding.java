/*
 * Looks up recycle_view, swipe_view and no_data in the source as required views of the expected
 * types and assigns them to the fragment's fields. unbind sets those fields and the held target
 * back to null.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CouponAlreadyFragment_ViewBinding<T extends CouponAlreadyFragment> implements Unbinder {
  protected T target;

  public CouponAlreadyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.noData = finder.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.swipeView = null;
    target.noData = null;

    this.target = null;
  }
}
