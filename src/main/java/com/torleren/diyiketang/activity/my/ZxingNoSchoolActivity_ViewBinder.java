/*
 * Builds a ZxingNoSchoolActivity_ViewBinding for the target, so the Finder-based binding path can
 * bind the activity's views and later unbind them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZxingNoSchoolActivity_ViewBinder implements ViewBinder<ZxingNoSchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, ZxingNoSchoolActivity target, Object source) {
    return new ZxingNoSchoolActivity_ViewBinding<>(target, finder, source);
  }
}
