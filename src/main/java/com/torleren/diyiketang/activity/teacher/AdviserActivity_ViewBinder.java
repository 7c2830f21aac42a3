/*
 * Supplies ButterKnife's ViewBinder for AdviserActivity: bind constructs an
 * AdviserActivity_ViewBinding over the given source and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdviserActivity_ViewBinder implements ViewBinder<AdviserActivity> {
  @Override
  public Unbinder bind(Finder finder, AdviserActivity target, Object source) {
    return new AdviserActivity_ViewBinding<>(target, finder, source);
  }
}
