/*
 * Builds the view binding for HomeMoreTeacherFragment: bind passes target, finder and source to a
 * new HomeMoreTeacherFragment_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMoreTeacherFragment_ViewBinder implements ViewBinder<HomeMoreTeacherFragment> {
  @Override public Unbinder bind(Finder finder, HomeMoreTeacherFragment target, Object source) {
    return new HomeMoreTeacherFragment_ViewBinding<>(target, finder, source);
  }
}
