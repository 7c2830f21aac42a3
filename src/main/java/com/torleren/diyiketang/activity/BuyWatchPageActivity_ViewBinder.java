/*
 * Supplies the binder for BuyWatchPageActivity: bind creates a BuyWatchPageActivity_ViewBinding,
 * which does the view lookups, and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyWatchPageActivity_ViewBinder implements ViewBinder<BuyWatchPageActivity> {
  @Override public Unbinder bind(final Finder finder, final BuyWatchPageActivity target,
      Object source) {
    return new BuyWatchPageActivity_ViewBinding<>(target, finder, source);
  }
}
