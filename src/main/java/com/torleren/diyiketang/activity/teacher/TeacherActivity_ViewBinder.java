/*
 * ButterKnife calls bind to attach views to a TeacherActivity; bind hands the work to a new
 * TeacherActivity_ViewBinding.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherActivity_ViewBinder implements ViewBinder<TeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherActivity target, Object source) {
    return new TeacherActivity_ViewBinding<>(target, finder, source);
  }
}
