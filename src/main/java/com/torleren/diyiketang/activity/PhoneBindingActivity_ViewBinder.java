/*
 * Gives ButterKnife a PhoneBindingActivity_ViewBinding for a target and view source, returned as
 * the Unbinder that later clears those bindings.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneBindingActivity_ViewBinder implements ViewBinder<PhoneBindingActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneBindingActivity target, Object source) {
    return new PhoneBindingActivity_ViewBinding<>(target, finder, source);
  }
}
