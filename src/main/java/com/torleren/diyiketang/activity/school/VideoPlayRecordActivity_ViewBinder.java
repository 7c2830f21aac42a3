/*
 * Gives ButterKnife a VideoPlayRecordActivity_ViewBinding, the Unbinder for a
 * VideoPlayRecordActivity's views.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayRecordActivity_ViewBinder implements ViewBinder<VideoPlayRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayRecordActivity target, Object source) {
    return new VideoPlayRecordActivity_ViewBinding<>(target, finder, source);
  }
}
