/*
 * ButterKnife calls bind to attach views to a TeacherVideoActivity; bind hands the work to a new
 * TeacherVideoActivity_ViewBinding.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherVideoActivity_ViewBinder implements ViewBinder<TeacherVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherVideoActivity target, Object source) {
    return new TeacherVideoActivity_ViewBinding<>(target, finder, source);
  }
}
