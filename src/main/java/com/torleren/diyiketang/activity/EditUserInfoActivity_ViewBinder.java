/*
 * Creates the EditUserInfoActivity_ViewBinding for a target and source, and returns it as the
 * Unbinder that clears them.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditUserInfoActivity_ViewBinder implements ViewBinder<EditUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditUserInfoActivity target, Object source) {
    return new EditUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
