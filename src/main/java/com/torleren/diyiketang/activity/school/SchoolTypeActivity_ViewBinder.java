/*
 * ButterKnife's ViewBinder for SchoolTypeActivity: bind creates a SchoolTypeActivity_ViewBinding,
 * which binds views and click handlers and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolTypeActivity_ViewBinder implements ViewBinder<SchoolTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolTypeActivity target, Object source) {
    return new SchoolTypeActivity_ViewBinding<>(target, finder, source);
  }
}
