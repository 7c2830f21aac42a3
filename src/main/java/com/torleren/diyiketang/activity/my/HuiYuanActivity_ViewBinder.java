/*
 * Returns a new HuiYuanActivity_ViewBinding that fills the activity's view fields from source
 * through the finder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuiYuanActivity_ViewBinder implements ViewBinder<HuiYuanActivity> {
  @Override public Unbinder bind(Finder finder, HuiYuanActivity target, Object source) {
    return new HuiYuanActivity_ViewBinding<>(target, finder, source);
  }
}
