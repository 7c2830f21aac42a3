/*
 * ButterKnife's ViewBinder for SchoolNameActivity: bind creates a SchoolNameActivity_ViewBinding,
 * which binds the views and click handlers and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolNameActivity_ViewBinder implements ViewBinder<SchoolNameActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolNameActivity target, Object source) {
    return new SchoolNameActivity_ViewBinding<>(target, finder, source);
  }
}
