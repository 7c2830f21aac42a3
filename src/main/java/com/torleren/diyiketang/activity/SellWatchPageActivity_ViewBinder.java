/*
 * A factory for the ViewBinder interface: bind wraps the target activity and view source in a new
 * SellWatchPageActivity_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SellWatchPageActivity_ViewBinder implements ViewBinder<SellWatchPageActivity> {
  @Override
  public Unbinder bind(Finder finder, final SellWatchPageActivity target, Object source) {
    return new SellWatchPageActivity_ViewBinding<>(target, finder, source);
  }
}
