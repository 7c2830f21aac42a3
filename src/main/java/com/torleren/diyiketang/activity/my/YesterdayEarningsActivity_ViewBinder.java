/*
 * Butter Knife's entry point for YesterdayEarningsActivity: bind builds a
 * YesterdayEarningsActivity_ViewBinding, which fills the activity's fields, and returns it as the
 * Unbinder that later clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple ViewBinder which applies default Butter Knife logic.
 */
public final class YesterdayEarningsActivity_ViewBinder
    implements ViewBinder<YesterdayEarningsActivity> {
  @Override
  public Unbinder bind(Finder finder, YesterdayEarningsActivity target, Object source) {
    return new YesterdayEarningsActivity_ViewBinding<>(target, finder, source);
  }
}
