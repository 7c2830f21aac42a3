/*
 * Hands a MoreTeacherDetailActivity and its view source to a new
 * MoreTeacherDetailActivity_ViewBinding and returns it as the Unbinder that later clears the
 * bindings.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreTeacherDetailActivity_ViewBinder implements ViewBinder<MoreTeacherDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreTeacherDetailActivity target, Object source) {
    return new MoreTeacherDetailActivity_ViewBinding<>(target, finder, source);
  }
}
