/*
 * Builds the view binding for HomePageTitleParentFragment by handing target, finder and source to
 * HomePageTitleParentFragment_ViewBinding.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitleParentFragment_ViewBinder implements ViewBinder<HomePageTitleParentFragment> {
  @Override public Unbinder bind(Finder finder, HomePageTitleParentFragment target, Object source) {
    return new HomePageTitleParentFragment_ViewBinding<>(target, finder, source);
  }
}
