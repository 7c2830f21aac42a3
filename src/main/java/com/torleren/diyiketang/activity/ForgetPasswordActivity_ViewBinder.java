/*
 * Hands ButterKnife binding of ForgetPasswordActivity to ForgetPasswordActivity_ViewBinding,
 * passing the finder and source through unchanged.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPasswordActivity target, Object source) {
    return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
