/*
 * Creates the SchoolStageFragment_ViewBinding for a target and source and returns it as the
 * Unbinder that releases the views later.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolStageFragment_ViewBinder implements ViewBinder<SchoolStageFragment> {
  @Override public Unbinder bind(Finder finder, SchoolStageFragment target, Object source) {
    return new SchoolStageFragment_ViewBinding<>(target, finder, source);
  }
}
