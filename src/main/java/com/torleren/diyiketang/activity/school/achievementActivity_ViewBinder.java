/*
 * Supplies ButterKnife's factory for achievementActivity: bind builds an
 * achievementActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class achievementActivity_ViewBinder implements ViewBinder<achievementActivity> {
  @Override
  public Unbinder bind(Finder finder, achievementActivity target, Object source) {
    return new achievementActivity_ViewBinding<>(target, finder, source);
  }
}
