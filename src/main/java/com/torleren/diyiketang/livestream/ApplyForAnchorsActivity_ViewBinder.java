/*
 * ButterKnife entry point for ApplyForAnchorsActivity: bind hands the target, finder and source to
 * a new ApplyForAnchorsActivity_ViewBinding, which does the lookups.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyForAnchorsActivity_ViewBinder implements ViewBinder<ApplyForAnchorsActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyForAnchorsActivity target, Object source) {
    return new ApplyForAnchorsActivity_ViewBinding<>(target, finder, source);
  }
}
