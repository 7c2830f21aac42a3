/*
 * Creates a HomePageTitle_school_news_ViewBinding, which fills the activity's view fields and
 * click handlers and returns the Unbinder that clears them.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitle_school_news_ViewBinder implements ViewBinder<HomePageTitle_school_news> {
  @Override public Unbinder bind(Finder finder, HomePageTitle_school_news target, Object source) {
    return new HomePageTitle_school_news_ViewBinding<>(target, finder, source);
  }
}
