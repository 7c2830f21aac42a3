/*
 * Links ButterKnife to HomeSchoolNewsFragment: bind returns a HomeSchoolNewsFragment_ViewBinding
 * that fills the fragment's views from source and serves as its Unbinder.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSchoolNewsFragment_ViewBinder implements ViewBinder<HomeSchoolNewsFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeSchoolNewsFragment target, Object source) {
    return new HomeSchoolNewsFragment_ViewBinding<>(target, finder, source);
  }
}
