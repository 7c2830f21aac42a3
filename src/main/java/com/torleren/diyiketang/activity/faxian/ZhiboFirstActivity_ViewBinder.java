/*
 * Creates the ZhiboFirstActivity_ViewBinding that fills the activity's view fields, and returns it
 * as the Unbinder that clears them.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiboFirstActivity_ViewBinder implements ViewBinder<ZhiboFirstActivity> {
  @Override
  public Unbinder bind(Finder finder, ZhiboFirstActivity target, Object source) {
    return new ZhiboFirstActivity_ViewBinding<>(target, finder, source);
  }
}
