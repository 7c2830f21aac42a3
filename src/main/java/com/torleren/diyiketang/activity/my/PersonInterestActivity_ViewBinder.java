/*
 * Creates the PersonInterestActivity_ViewBinding that fills the activity's view fields from the
 * source and returns it as the Unbinder that clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInterestActivity_ViewBinder implements ViewBinder<PersonInterestActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonInterestActivity target, Object source) {
    return new PersonInterestActivity_ViewBinding<>(target, finder, source);
  }
}
