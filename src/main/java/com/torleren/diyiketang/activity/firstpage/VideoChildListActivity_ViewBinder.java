/*
 * Connects VideoChildListActivity to ButterKnife by creating the
 * VideoChildListActivity_ViewBinding that fills the activity's seven bound view fields from
 * source.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoChildListActivity_ViewBinder implements ViewBinder<VideoChildListActivity> {
  @Override public Unbinder bind(Finder finder, VideoChildListActivity target, Object source) {
    return new VideoChildListActivity_ViewBinding<>(target, finder, source);
  }
}
