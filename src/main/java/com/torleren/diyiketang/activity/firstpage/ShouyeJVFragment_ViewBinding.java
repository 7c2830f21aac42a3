/*
 * Fills and clears the single lvVideoList field of a ShouyeJVFragment. The constructor fails if
 * R.id.lv_video_list is missing from source or is not a NoScrollListView, and unbind sets the
 * field to null.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollListView;

public class ShouyeJVFragment_ViewBinding<T extends ShouyeJVFragment> implements Unbinder {
  protected T target;

  public ShouyeJVFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvVideoList = finder.findRequiredViewAsType(source, R.id.lv_video_list, "field 'lvVideoList'", NoScrollListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvVideoList = null;

    this.target = null;
  }
}
