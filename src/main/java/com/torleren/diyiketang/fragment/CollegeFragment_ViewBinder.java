/*
 * Butter Knife entry point for CollegeFragment: bind wraps the target, finder and source in a new
 * binding that performs every lookup.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollegeFragment_ViewBinder implements ViewBinder<CollegeFragment> {
  @Override public Unbinder bind(Finder finder, CollegeFragment target, Object source) {
    return new CollegeFragment_ViewBinding<>(target, finder, source);
  }
}
