/*
 * Answers ButterKnife's bind call for ZxingSchoolActivity by building a
 * ZxingSchoolActivity_ViewBinding, which is returned as the caller's Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZxingSchoolActivity_ViewBinder implements ViewBinder<ZxingSchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, ZxingSchoolActivity target, Object source) {
    return new ZxingSchoolActivity_ViewBinding<>(target, finder, source);
  }
}
