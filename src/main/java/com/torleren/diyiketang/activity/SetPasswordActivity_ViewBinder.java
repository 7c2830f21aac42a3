/*
 * Hands binding of a SetPasswordActivity to a new SetPasswordActivity_ViewBinding, whose Unbinder
 * later releases the views.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPasswordActivity_ViewBinder implements ViewBinder<SetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, SetPasswordActivity target, Object source) {
    return new SetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
