/*
 * Creates a SchoolActivity_ViewBinding that fills the activity's views from source and returns it
 * as the Unbinder to call later.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolActivity_ViewBinder implements ViewBinder<SchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolActivity target, Object source) {
    return new SchoolActivity_ViewBinding<>(target, finder, source);
  }
}
