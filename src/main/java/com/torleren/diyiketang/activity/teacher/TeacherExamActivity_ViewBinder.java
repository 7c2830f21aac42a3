/*
 * ButterKnife calls bind to attach views and click handlers to a TeacherExamActivity; bind hands
 * the work to a new TeacherExamActivity_ViewBinding.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherExamActivity_ViewBinder implements ViewBinder<TeacherExamActivity> {
  @Override
  public Unbinder bind(Finder finder, TeacherExamActivity target, Object source) {
    return new TeacherExamActivity_ViewBinding<>(target, finder, source);
  }
}
