/*
 * Creates the view binding for a LivePlayInfoActivity and returns it as the Unbinder that later
 * reverses it.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePlayInfoActivity_ViewBinder implements ViewBinder<LivePlayInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, LivePlayInfoActivity target, Object source) {
    return new LivePlayInfoActivity_ViewBinding<>(target, finder, source);
  }
}
