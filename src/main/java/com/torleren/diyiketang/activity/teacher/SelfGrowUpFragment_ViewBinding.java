/*
 * Binds the fragment's single grid field to the view with id grid_video and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class SelfGrowUpFragment_ViewBinding<T extends SelfGrowUpFragment> implements Unbinder {
  protected T target;

  public SelfGrowUpFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no grid_video view or that view is not a NoScrollGridView.
    target.gridVideo = finder.findRequiredViewAsType(source, R.id.grid_video, "field 'gridVideo'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridVideo = null;

    this.target = null;
  }
}
