/*
 * On construction, looks up the required RecyclerView with id recycle_view in source and stores it
 * in the target's recycleView field. unbind nulls that field and then the target, so a second
 * unbind throws IllegalStateException.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the activity list of the old home page.
 */
public class ShouyeHdFragment_ViewBinding<T extends ShouyeHdFragment> implements Unbinder {
  protected T target;

  public ShouyeHdFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description is what ButterKnife puts in its error message when the required
    // view is missing from source.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;

    this.target = null;
  }
}
