/*
 * Creates a LiveBroadcastActivity_ViewBinding for the given activity, finder and source, and
 * returns it as the Unbinder that later clears it.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBroadcastActivity_ViewBinder implements ViewBinder<LiveBroadcastActivity> {
  @Override
  public Unbinder bind(Finder finder, LiveBroadcastActivity target, Object source) {
    return new LiveBroadcastActivity_ViewBinding<>(target, finder, source);
  }
}
