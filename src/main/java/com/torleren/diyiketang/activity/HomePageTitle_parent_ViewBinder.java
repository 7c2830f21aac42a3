/*
 * Creates a HomePageTitle_parent_ViewBinding, which fills the activity's view fields at once and
 * is returned as the Unbinder that clears them.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitle_parent_ViewBinder implements ViewBinder<HomePageTitle_parent> {
  @Override public Unbinder bind(Finder finder, HomePageTitle_parent target, Object source) {
    return new HomePageTitle_parent_ViewBinding<>(target, finder, source);
  }
}
