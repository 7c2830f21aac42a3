/*
 * ButterKnife entry point for ApplyForAnchorsFeedBackActivity: bind creates an
 * ApplyForAnchorsFeedBackActivity_ViewBinding, which looks up the views in source.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyForAnchorsFeedBackActivity_ViewBinder implements ViewBinder<ApplyForAnchorsFeedBackActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyForAnchorsFeedBackActivity target, Object source) {
    return new ApplyForAnchorsFeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
