/*
 * ButterKnife's ViewBinder for SchoolListFragment: bind builds a SchoolListFragment_ViewBinding,
 * which fills the fragment's view fields at once and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolListFragment_ViewBinder implements ViewBinder<SchoolListFragment> {
  @Override
  public Unbinder bind(Finder finder, SchoolListFragment target, Object source) {
    return new SchoolListFragment_ViewBinding<>(target, finder, source);
  }
}
