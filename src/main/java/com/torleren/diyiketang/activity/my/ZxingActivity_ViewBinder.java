/*
 * Creates the ZxingActivity view binding, which fills the activity's annotated view fields and
 * later clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZxingActivity_ViewBinder implements ViewBinder<ZxingActivity> {
  @Override public Unbinder bind(Finder finder, ZxingActivity target, Object source) {
    return new ZxingActivity_ViewBinding<>(target, finder, source);
  }
}
