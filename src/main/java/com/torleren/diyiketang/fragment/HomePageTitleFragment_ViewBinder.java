/*
 * Builds the view binding for HomePageTitleFragment by handing target, finder and source to
 * HomePageTitleFragment_ViewBinding.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitleFragment_ViewBinder implements ViewBinder<HomePageTitleFragment> {
  @Override public Unbinder bind(Finder finder, HomePageTitleFragment target, Object source) {
    return new HomePageTitleFragment_ViewBinding<>(target, finder, source);
  }
}
