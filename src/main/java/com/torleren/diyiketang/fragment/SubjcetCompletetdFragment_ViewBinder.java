/*
 * Creates the SubjcetCompletetdFragment_ViewBinding for a target and source and returns it as the
 * Unbinder used later to release the views.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubjcetCompletetdFragment_ViewBinder implements ViewBinder<SubjcetCompletetdFragment> {
  @Override public Unbinder bind(Finder finder, SubjcetCompletetdFragment target, Object source) {
    return new SubjcetCompletetdFragment_ViewBinding<>(target, finder, source);
  }
}
