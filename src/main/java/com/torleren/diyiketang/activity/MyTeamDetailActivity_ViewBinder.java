/*
 * Creates the MyTeamDetailActivity_ViewBinding for an activity, which binds its views and clicks,
 * and returns it as the Unbinder that later clears those bindings.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamDetailActivity_ViewBinder implements ViewBinder<MyTeamDetailActivity> {
  @Override public Unbinder bind(Finder finder, MyTeamDetailActivity target, Object source) {
    return new MyTeamDetailActivity_ViewBinding<>(target, finder, source);
  }
}
