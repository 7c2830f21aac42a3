/*
 * Creates the integralDetailActivity_ViewBinding that fills the activity's view fields, and
 * returns it as the Unbinder that clears them.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class integralDetailActivity_ViewBinder implements ViewBinder<integralDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, integralDetailActivity target, Object source) {
    return new integralDetailActivity_ViewBinding<>(target, finder, source);
  }
}
