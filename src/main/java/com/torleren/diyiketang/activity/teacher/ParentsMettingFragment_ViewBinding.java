/*
 * Generated binding that assigns the fragment's grid view and clears it again on unbind.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class ParentsMettingFragment_ViewBinding<T extends ParentsMettingFragment> implements Unbinder {
  protected T target;

  public ParentsMettingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the bound view has no NoScrollGridView with id grid_video.
    target.gridVideo = finder.findRequiredViewAsType(source, R.id.grid_video, "field 'gridVideo'", NoScrollGridView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridVideo = null;

    this.target = null;
  }
}
