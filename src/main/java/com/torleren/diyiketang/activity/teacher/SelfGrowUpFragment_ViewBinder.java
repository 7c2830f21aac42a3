/*
 * Creates the binding object that fills a SelfGrowUpFragment's grid field; the returned Unbinder
 * is what later clears it.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfGrowUpFragment_ViewBinder implements ViewBinder<SelfGrowUpFragment> {
  @Override
  public Unbinder bind(Finder finder, SelfGrowUpFragment target, Object source) {
    return new SelfGrowUpFragment_ViewBinding<>(target, finder, source);
  }
}
