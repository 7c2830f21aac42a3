/*
 * Creates the binding object ButterKnife uses to attach an ExamGradeActivity's views, returned as
 * the Unbinder that later releases them.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamGradeActivity_ViewBinder implements ViewBinder<ExamGradeActivity> {
  @Override
  public Unbinder bind(Finder finder, ExamGradeActivity target, Object source) {
    return new ExamGradeActivity_ViewBinding<>(target, finder, source);
  }
}
