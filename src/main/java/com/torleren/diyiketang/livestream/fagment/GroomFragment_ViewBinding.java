/*
 * Fills each @BindView field of GroomFragment from the source view and sets them back to null on
 * unbind. findRequiredViewAsType fails when an id is missing or has the wrong type, and the quoted
 * field name identifies which binding failed.
 */
package com.torleren.diyiketang.livestream.fagment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.ImageCycleView;

public class GroomFragment_ViewBinding<T extends GroomFragment> implements Unbinder {
  protected T target;

  public GroomFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.liveHighRecycler = finder.findRequiredViewAsType(source, R.id.live_high_recycler, "field 'liveHighRecycler'", RecyclerView.class);
    target.liveHistoryRecycler = finder.findRequiredViewAsType(source, R.id.live_history_recycler, "field 'liveHistoryRecycler'", RecyclerView.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ImageCycleView.class);
    target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveHighRecycler = null;
    target.liveHistoryRecycler = null;
    target.vp = null;
    target.pullToRefreshLayout = null;
    target.imageView = null;

    // Dropping the reference releases the fragment and marks the bindings as cleared for the check
    // above.
    this.target = null;
  }
}
