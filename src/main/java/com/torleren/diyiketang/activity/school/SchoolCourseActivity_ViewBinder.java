/*
 * ButterKnife entry point that, for a given target and view source, builds the
 * SchoolCourseActivity binding and returns it as the Unbinder that undoes it.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolCourseActivity_ViewBinder implements ViewBinder<SchoolCourseActivity> {

  @Override
  public Unbinder bind(Finder finder, SchoolCourseActivity target, Object source) {
    return new SchoolCourseActivity_ViewBinding<>(target, finder, source);
  }
}
