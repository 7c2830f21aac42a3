/*
 * Creates the SubjectHavaInHandFragment_ViewBinding for a target and source and returns it as the
 * Unbinder used later to release the views.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjectHavaInHandFragment_ViewBinder implements ViewBinder<SubjectHavaInHandFragment> {
  @Override public Unbinder bind(Finder finder, SubjectHavaInHandFragment target, Object source) {
    return new SubjectHavaInHandFragment_ViewBinding<>(target, finder, source);
  }
}
