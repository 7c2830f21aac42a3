/*
 * Creates the binding for a StartExamActivity, which fills its view fields and wires both click
 * handlers; the returned Unbinder undoes this.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartExamActivity_ViewBinder implements ViewBinder<StartExamActivity> {
  @Override
  public Unbinder bind(Finder finder, StartExamActivity target, Object source) {
    return new StartExamActivity_ViewBinding<>(target, finder, source);
  }
}
