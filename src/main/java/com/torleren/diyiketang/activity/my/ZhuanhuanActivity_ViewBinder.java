/*
 * Creates the view binding for ZhuanhuanActivity by passing target, finder and source to
 * ZhuanhuanActivity_ViewBinding, whose Unbinder is returned.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhuanhuanActivity_ViewBinder implements ViewBinder<ZhuanhuanActivity> {
  @Override public Unbinder bind(Finder finder, ZhuanhuanActivity target, Object source) {
    return new ZhuanhuanActivity_ViewBinding<>(target, finder, source);
  }
}
