/*
 * Fills SubjcetCompletetdFragment's single recycler field from the my_live_history_recycler view
 * and nulls it on unbind; the in-progress list binding uses this same view id.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

/**
 * Binds the list of finished live lessons.
 */
public class SubjcetCompletetdFragment_ViewBinding<T extends SubjcetCompletetdFragment> implements Unbinder {
  protected T target;

  public SubjcetCompletetdFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myLiveRecycler = finder.findRequiredViewAsType(source, R.id.my_live_history_recycler, "field 'myLiveRecycler'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myLiveRecycler = null;

    this.target = null;
  }
}
