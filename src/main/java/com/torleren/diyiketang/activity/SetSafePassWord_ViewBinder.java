/*
 * Creates a SetSafePassWord_ViewBinding for the target and source and returns it as the Unbinder
 * that later releases the bound views.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetSafePassWord_ViewBinder implements ViewBinder<SetSafePassWord> {
  @Override
  public Unbinder bind(Finder finder, SetSafePassWord target, Object source) {
    return new SetSafePassWord_ViewBinding<>(target, finder, source);
  }
}
