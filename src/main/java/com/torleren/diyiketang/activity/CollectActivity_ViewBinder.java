/*
 * Supplies the binder for CollectActivity: bind builds a CollectActivity_ViewBinding for the
 * activity and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectActivity_ViewBinder implements ViewBinder<CollectActivity> {
  @Override public Unbinder bind(final Finder finder, final CollectActivity target, Object source) {
    return new CollectActivity_ViewBinding<>(target, finder, source);
  }
}
