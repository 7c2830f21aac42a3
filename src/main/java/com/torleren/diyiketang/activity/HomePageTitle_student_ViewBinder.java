/*
 * Creates a HomePageTitle_student_ViewBinding for the target and returns it as the Unbinder that
 * later clears the bound views.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitle_student_ViewBinder implements ViewBinder<HomePageTitle_student> {
  @Override public Unbinder bind(Finder finder, HomePageTitle_student target, Object source) {
    return new HomePageTitle_student_ViewBinding<>(target, finder, source);
  }
}
