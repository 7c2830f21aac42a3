/*
 * Butter Knife entry point that binds a LiveStartStreamActivity by building its
 * LiveStartStreamActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStartStreamActivity_ViewBinder implements ViewBinder<LiveStartStreamActivity> {
  @Override public Unbinder bind(Finder finder, LiveStartStreamActivity target, Object source) {
    return new LiveStartStreamActivity_ViewBinding<>(target, finder, source);
  }
}
