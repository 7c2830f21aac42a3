/*
 * Butter Knife calls bind for a SchoolEarningTabTwo; it builds the binding, which looks up all
 * views at once, and returns it as the Unbinder.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolEarningTabTwo_ViewBinder implements ViewBinder<SchoolEarningTabTwo> {
  @Override
  public Unbinder bind(Finder finder, SchoolEarningTabTwo target, Object source) {
    return new SchoolEarningTabTwo_ViewBinding<>(target, finder, source);
  }
}
