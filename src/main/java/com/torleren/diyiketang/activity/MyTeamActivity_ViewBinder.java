/*
 * Creates the MyTeamActivity_ViewBinding for an activity, and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamActivity_ViewBinder implements ViewBinder<MyTeamActivity> {
  @Override public Unbinder bind(Finder finder, MyTeamActivity target, Object source) {
    return new MyTeamActivity_ViewBinding<>(target, finder, source);
  }
}
