/*
 * Creates a MySchoolListActivity_ViewBinding for the given target and source, returning it as the
 * Unbinder that later clears them.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySchoolListActivity_ViewBinder implements ViewBinder<MySchoolListActivity> {
  @Override
  public Unbinder bind(Finder finder, MySchoolListActivity target, Object source) {
    return new MySchoolListActivity_ViewBinding<>(target, finder, source);
  }
}
