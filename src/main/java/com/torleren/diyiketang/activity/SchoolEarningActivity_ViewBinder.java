/*
 * Gives ButterKnife the binding for SchoolEarningActivity: each bind call creates a
 * SchoolEarningActivity_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolEarningActivity_ViewBinder implements ViewBinder<SchoolEarningActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolEarningActivity target, Object source) {
    return new SchoolEarningActivity_ViewBinding<>(target, finder, source);
  }
}
