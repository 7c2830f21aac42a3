/*
 * ButterKnife's ViewBinder for SchoolPhone: bind creates a SchoolPhone_ViewBinding, which binds
 * views and clicks and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolPhone_ViewBinder implements ViewBinder<SchoolPhone> {
  @Override
  public Unbinder bind(Finder finder, SchoolPhone target, Object source) {
    return new SchoolPhone_ViewBinding<>(target, finder, source);
  }
}
