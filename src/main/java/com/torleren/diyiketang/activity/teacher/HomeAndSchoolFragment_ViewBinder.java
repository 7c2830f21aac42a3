/*
 * Generated ButterKnife factory that binds HomeAndSchoolFragment's views by creating its binding
 * object.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeAndSchoolFragment_ViewBinder implements ViewBinder<HomeAndSchoolFragment> {
  @Override public Unbinder bind(Finder finder, HomeAndSchoolFragment target, Object source) {
    return new HomeAndSchoolFragment_ViewBinding<>(target, finder, source);
  }
}
