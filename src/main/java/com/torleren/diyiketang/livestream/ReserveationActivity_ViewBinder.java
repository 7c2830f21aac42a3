/*
 * Serves as Butter Knife's entry point for ReserveationActivity: bind creates a
 * ReserveationActivity_ViewBinding, which assigns the views as it is constructed.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ReserveationActivity_ViewBinder implements ViewBinder<ReserveationActivity> {
  @Override public Unbinder bind(Finder finder, ReserveationActivity target, Object source) {
    return new ReserveationActivity_ViewBinding<>(target, finder, source);
  }
}
