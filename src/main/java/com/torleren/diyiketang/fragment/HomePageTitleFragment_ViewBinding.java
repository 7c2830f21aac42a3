/*
 * ButterKnife binding that fills HomePageTitleFragment's recycleView from the layout when it is
 * constructed and clears it again in unbind.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

/**
 * Binds the activity list.
 */
public class HomePageTitleFragment_ViewBinding<T extends HomePageTitleFragment> implements Unbinder {
  protected T target;

  public HomePageTitleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when recycle_view is missing or is not an XRecyclerView, so the
    // layout must contain such a view.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    // Clearing target here is what makes a second unbind call throw.
    this.target = null;
  }
}
