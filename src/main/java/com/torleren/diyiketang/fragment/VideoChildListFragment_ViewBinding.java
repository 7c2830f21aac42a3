/*
 * Fills VideoChildListFragment's XRecyclerView field from xrv_video_list, failing if that view is
 * absent, and nulls it on unbind.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

/**
 * Binds the video list of one age group.
 */
public class VideoChildListFragment_ViewBinding<T extends VideoChildListFragment> implements Unbinder {
  protected T target;

  public VideoChildListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xrvVideoList = finder.findRequiredViewAsType(source, R.id.xrv_video_list, "field 'xrvVideoList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvVideoList = null;

    this.target = null;
  }
}
