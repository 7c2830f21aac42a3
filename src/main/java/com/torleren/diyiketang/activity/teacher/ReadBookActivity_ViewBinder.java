/*
 * Generated ButterKnife factory that creates ReadBookActivity's view binding.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadBookActivity_ViewBinder implements ViewBinder<ReadBookActivity> {
  /**
   * Returns a new ReadBookActivity_ViewBinding for the activity.
   */
  @Override public Unbinder bind(Finder finder, ReadBookActivity target, Object source) {
    return new ReadBookActivity_ViewBinding<>(target, finder, source);
  }
}
