/*
 * Creates the view binding for a MoreTeacherActivity and returns it as the Unbinder that later
 * reverses it.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreTeacherActivity_ViewBinder implements ViewBinder<MoreTeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreTeacherActivity target, Object source) {
    return new MoreTeacherActivity_ViewBinding<>(target, finder, source);
  }
}
