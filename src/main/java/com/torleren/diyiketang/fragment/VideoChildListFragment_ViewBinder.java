/*
 * Implements ButterKnife's ViewBinder for VideoChildListFragment by creating a
 * VideoChildListFragment_ViewBinding, which binds the target's views from source.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoChildListFragment_ViewBinder implements ViewBinder<VideoChildListFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoChildListFragment target, Object source) {
    return new VideoChildListFragment_ViewBinding<>(target, finder, source);
  }
}
