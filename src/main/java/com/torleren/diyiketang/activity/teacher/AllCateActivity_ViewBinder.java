/*
 * Returns a new AllCateActivity_ViewBinding, which looks up the target's views from source and can
 * undo that later.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllCateActivity_ViewBinder implements ViewBinder<AllCateActivity> {
  @Override
  public Unbinder bind(Finder finder, AllCateActivity target, Object source) {
    return new AllCateActivity_ViewBinding<>(target, finder, source);
  }
}
