/*
 * Connects VideoDetailActivity to ButterKnife by creating the VideoDetailActivity_ViewBinding that
 * fills the activity's bound views and click handlers from source.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoDetailActivity_ViewBinder implements ViewBinder<VideoDetailActivity> {
  @Override public Unbinder bind(Finder finder, VideoDetailActivity target, Object source) {
    return new VideoDetailActivity_ViewBinding<>(target, finder, source);
  }
}
