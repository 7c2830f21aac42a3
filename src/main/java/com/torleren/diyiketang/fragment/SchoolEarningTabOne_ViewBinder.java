/*
 * Butter Knife calls bind for a SchoolEarningTabOne; it returns the binding that holds the
 * looked-up views as the Unbinder.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolEarningTabOne_ViewBinder implements ViewBinder<SchoolEarningTabOne> {
  @Override
  public Unbinder bind(Finder finder, SchoolEarningTabOne target, Object source) {
    return new SchoolEarningTabOne_ViewBinding<>(target, finder, source);
  }
}
