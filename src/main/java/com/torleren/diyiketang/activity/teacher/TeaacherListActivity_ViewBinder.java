/*
 * Creates the binding that fills a TeaacherListActivity's title, cover image and list fields; the
 * returned Unbinder clears them.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeaacherListActivity_ViewBinder implements ViewBinder<TeaacherListActivity> {
  @Override
  public Unbinder bind(Finder finder, TeaacherListActivity target, Object source) {
    return new TeaacherListActivity_ViewBinding<>(target, finder, source);
  }
}
