/*
 * ButterKnife's ViewBinder for SchoolPerson: bind creates a SchoolPerson_ViewBinding, which binds
 * views and click handlers and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolPerson_ViewBinder implements ViewBinder<SchoolPerson> {
  @Override
  public Unbinder bind(Finder finder, SchoolPerson target, Object source) {
    return new SchoolPerson_ViewBinding<>(target, finder, source);
  }
}
