/*
 * Builds the view binding for HomePageTitleStudentFragment by handing target, finder and source to
 * HomePageTitleStudentFragment_ViewBinding.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitleStudentFragment_ViewBinder implements ViewBinder<HomePageTitleStudentFragment> {
  @Override public Unbinder bind(Finder finder, HomePageTitleStudentFragment target, Object source) {
    return new HomePageTitleStudentFragment_ViewBinding<>(target, finder, source);
  }
}
