/*
 * ButterKnife entry point for ApplyForAnchorsInfoActivity: bind returns a new
 * ApplyForAnchorsInfoActivity_ViewBinding that performs the lookups in source.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyForAnchorsInfoActivity_ViewBinder implements ViewBinder<ApplyForAnchorsInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyForAnchorsInfoActivity target, Object source) {
    return new ApplyForAnchorsInfoActivity_ViewBinding<>(target, finder, source);
  }
}
