/*
 * Bind entry point for CommissionActivity: bind passes the target, Finder and source to a new
 * CommissionActivity_ViewBinding, which does the work.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommissionActivity_ViewBinder implements ViewBinder<CommissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CommissionActivity target, Object source) {
    return new CommissionActivity_ViewBinding<>(target, finder, source);
  }
}
