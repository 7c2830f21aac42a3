/*
 * Returns a new ParentSchoolFirstActivity_ViewBinding that binds the activity's views from source
 * and serves as its Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentSchoolFirstActivity_ViewBinder implements ViewBinder<ParentSchoolFirstActivity> {
  @Override public Unbinder bind(Finder finder, ParentSchoolFirstActivity target, Object source) {
    return new ParentSchoolFirstActivity_ViewBinding<>(target, finder, source);
  }
}
