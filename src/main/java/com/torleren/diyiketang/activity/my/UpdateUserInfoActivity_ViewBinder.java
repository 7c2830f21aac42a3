/*
 * Lets ButterKnife bind UpdateUserInfoActivity: bind builds an UpdateUserInfoActivity_ViewBinding
 * from the finder, activity and source, and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateUserInfoActivity_ViewBinder implements ViewBinder<UpdateUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdateUserInfoActivity target, Object source) {
    return new UpdateUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
