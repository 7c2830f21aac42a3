/*
 * Gives ButterKnife the binding for SchoolInformationActivity by creating a
 * SchoolInformationActivity_ViewBinding for the given target and source.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolInformationActivity_ViewBinder implements ViewBinder<SchoolInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolInformationActivity target, Object source) {
    return new SchoolInformationActivity_ViewBinding<>(target, finder, source);
  }
}
