/*
 * Connects ButterKnife's bind call to CourseActivity by building a CourseActivity_ViewBinding for
 * the target and source, returned as its Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseActivity_ViewBinder implements ViewBinder<com.torleren.diyiketang.activity.my.CourseActivity> {
  @Override
  public Unbinder bind(Finder finder, com.torleren.diyiketang.activity.my.CourseActivity target,
      Object source) {
    return new CourseActivity_ViewBinding<>(target, finder, source);
  }
}
