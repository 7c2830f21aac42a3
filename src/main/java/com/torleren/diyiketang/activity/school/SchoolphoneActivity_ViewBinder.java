/*
 * Gives ButterKnife a SchoolphoneActivity_ViewBinding, the Unbinder for a SchoolphoneActivity's
 * views.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolphoneActivity_ViewBinder implements ViewBinder<SchoolphoneActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolphoneActivity target, Object source) {
    return new SchoolphoneActivity_ViewBinding<>(target, finder, source);
  }
}
