/*
 * Creates the DaoShiDaHuiActivity_ViewBinding for a target and source; the returned Unbinder
 * clears those bindings again.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DaoShiDaHuiActivity_ViewBinder implements ViewBinder<DaoShiDaHuiActivity> {
  @Override
  public Unbinder bind(Finder finder, DaoShiDaHuiActivity target, Object source) {
    return new DaoShiDaHuiActivity_ViewBinding<>(target, finder, source);
  }
}
