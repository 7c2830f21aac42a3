/*
 * Creates the view binding for an ExamActivity target by wrapping it in ExamActivity_ViewBinding.
 * That binding is returned as the Unbinder the caller uses to release the views later.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated ButterKnife factory that creates the binding for ExamActivity.
 */
public final class ExamActivity_ViewBinder implements ViewBinder<ExamActivity> {
  @Override
  public Unbinder bind(Finder finder, ExamActivity target, Object source) {
    return new ExamActivity_ViewBinding<>(target, finder, source);
  }
}
