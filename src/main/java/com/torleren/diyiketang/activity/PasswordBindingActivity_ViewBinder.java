/*
 * ButterKnife's binder for PasswordBindingActivity; bind only constructs a
 * PasswordBindingActivity_ViewBinding, which performs the view lookups and is returned as the
 * Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PasswordBindingActivity_ViewBinder implements ViewBinder<PasswordBindingActivity> {
  @Override
  public Unbinder bind(Finder finder, PasswordBindingActivity target, Object source) {
    return new PasswordBindingActivity_ViewBinding<>(target, finder, source);
  }
}
