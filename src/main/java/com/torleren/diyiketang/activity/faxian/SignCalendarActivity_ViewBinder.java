/*
 * Creates the SignCalendarActivity_ViewBinding that binds views and click listeners for
 * SignCalendarActivity and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignCalendarActivity_ViewBinder implements ViewBinder<SignCalendarActivity> {
  @Override
  public Unbinder bind(Finder finder, SignCalendarActivity target, Object source) {
    return new SignCalendarActivity_ViewBinding<>(target, finder, source);
  }
}
