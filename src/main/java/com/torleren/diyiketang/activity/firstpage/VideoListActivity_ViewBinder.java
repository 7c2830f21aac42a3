/*
 * Creates the VideoListActivity_ViewBinding that binds a VideoListActivity's views from the given
 * source.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListActivity_ViewBinder implements ViewBinder<VideoListActivity> {
  @Override public Unbinder bind(Finder finder, VideoListActivity target, Object source) {
    return new VideoListActivity_ViewBinding<>(target, finder, source);
  }
}
