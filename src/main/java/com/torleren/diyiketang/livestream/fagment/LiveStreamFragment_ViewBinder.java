/*
 * Connects ButterKnife to LiveStreamFragment by returning a LiveStreamFragment_ViewBinding that
 * fills its bound view fields from the given source.
 */
package com.torleren.diyiketang.livestream.fagment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStreamFragment_ViewBinder implements ViewBinder<LiveStreamFragment> {
  @Override public Unbinder bind(Finder finder, LiveStreamFragment target, Object source) {
    return new LiveStreamFragment_ViewBinding<>(target, finder, source);
  }
}
