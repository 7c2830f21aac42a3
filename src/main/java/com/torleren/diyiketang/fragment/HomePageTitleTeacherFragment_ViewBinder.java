/*
 * Links ButterKnife to HomePageTitleTeacherFragment: bind builds a
 * HomePageTitleTeacherFragment_ViewBinding that fills the fragment's view fields from source and
 * is returned as its Unbinder.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitleTeacherFragment_ViewBinder implements ViewBinder<HomePageTitleTeacherFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePageTitleTeacherFragment target, Object source) {
    return new HomePageTitleTeacherFragment_ViewBinding<>(target, finder, source);
  }
}
