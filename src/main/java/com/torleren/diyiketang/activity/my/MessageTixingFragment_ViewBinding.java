/*
 * Binds and releases MessageTixingFragment's two views. The constructor looks up recycle_view and
 * swipe_view in source and assigns them to the fragment's fields, and unbind sets both fields back
 * to null.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MessageTixingFragment_ViewBinding<T extends MessageTixingFragment> implements Unbinder {
  protected T target;

  public MessageTixingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.swipeView = null;

    this.target = null;
  }
}
