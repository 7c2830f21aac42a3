/*
 * Connects ButterKnife to LiveBroadcastFragment by returning a LiveBroadcastFragment_ViewBinding
 * that fills its bound view fields from the given source.
 */
package com.torleren.diyiketang.livestream.fagment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBroadcastFragment_ViewBinder implements ViewBinder<LiveBroadcastFragment> {
  @Override public Unbinder bind(Finder finder, LiveBroadcastFragment target, Object source) {
    return new LiveBroadcastFragment_ViewBinding<>(target, finder, source);
  }
}
