/*
 * Hands ButterKnife binding of HomePageTitle_activity to HomePageTitle_activity_ViewBinding, with
 * the given finder and source.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitle_activity_ViewBinder implements ViewBinder<HomePageTitle_activity> {
  @Override
  public Unbinder bind(Finder finder, HomePageTitle_activity target, Object source) {
    return new HomePageTitle_activity_ViewBinding<>(target, finder, source);
  }
}
