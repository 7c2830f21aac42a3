/*
 * Creates the ZhuanxianjinActivity view binding, which fills the activity's annotated view fields
 * and later clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanxianjinActivity_ViewBinder implements ViewBinder<ZhuanxianjinActivity> {
  @Override public Unbinder bind(Finder finder, ZhuanxianjinActivity target, Object source) {
    return new ZhuanxianjinActivity_ViewBinding<>(target, finder, source);
  }
}
