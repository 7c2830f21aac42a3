/*
 * Hands ButterKnife a new SchoolApplyActivity_ViewBinding built from the target, finder and
 * source; that binding is returned as the Unbinder the caller keeps.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated ButterKnife factory that creates the binding for SchoolApplyActivity.
 */
public final class SchoolApplyActivity_ViewBinder implements ViewBinder<SchoolApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolApplyActivity target, Object source) {
    return new SchoolApplyActivity_ViewBinding<>(target, finder, source);
  }
}
