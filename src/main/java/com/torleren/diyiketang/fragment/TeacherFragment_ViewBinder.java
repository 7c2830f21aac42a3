/*
 * Creates the TeacherFragment_ViewBinding for a target and source and returns it as the Unbinder
 * that releases the bindings.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherFragment_ViewBinder implements ViewBinder<TeacherFragment> {
  @Override public Unbinder bind(Finder finder, TeacherFragment target, Object source) {
    return new TeacherFragment_ViewBinding<>(target, finder, source);
  }
}
