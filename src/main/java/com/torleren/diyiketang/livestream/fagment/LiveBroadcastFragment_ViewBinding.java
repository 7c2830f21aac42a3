package com.torleren.diyiketang.livestream.fagment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the live broadcast list.
 */
public class LiveBroadcastFragment_ViewBinding<T extends LiveBroadcastFragment> implements Unbinder {
  protected T target;

  public LiveBroadcastFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.liveBroadcastRecyclerView = finder.findRequiredViewAsType(source, R.id.live_broadcast_recycler, "field 'liveBroadcastRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveBroadcastRecyclerView = null;

    this.target = null;
  }
}
