/*
 * Butter Knife entry point that binds a LiveStreamIndexActivity by building its
 * LiveStreamIndexActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStreamIndexActivity_ViewBinder implements ViewBinder<LiveStreamIndexActivity> {
  @Override public Unbinder bind(Finder finder, LiveStreamIndexActivity target, Object source) {
    return new LiveStreamIndexActivity_ViewBinding<>(target, finder, source);
  }
}
