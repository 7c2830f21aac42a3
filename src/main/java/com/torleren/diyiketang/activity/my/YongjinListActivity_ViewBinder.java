/*
 * Creates the view binding for YongjinListActivity by passing target, finder and source to
 * YongjinListActivity_ViewBinding, whose Unbinder is returned.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YongjinListActivity_ViewBinder implements ViewBinder<YongjinListActivity> {
  @Override public Unbinder bind(Finder finder, YongjinListActivity target, Object source) {
    return new YongjinListActivity_ViewBinding<>(target, finder, source);
  }
}
