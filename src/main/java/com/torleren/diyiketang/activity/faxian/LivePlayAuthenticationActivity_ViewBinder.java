/*
 * Creates the view binding for a LivePlayAuthenticationActivity and returns it as the Unbinder
 * that later reverses it.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePlayAuthenticationActivity_ViewBinder implements ViewBinder<LivePlayAuthenticationActivity> {
  @Override
  public Unbinder bind(Finder finder, LivePlayAuthenticationActivity target, Object source) {
    return new LivePlayAuthenticationActivity_ViewBinding<>(target, finder, source);
  }
}
