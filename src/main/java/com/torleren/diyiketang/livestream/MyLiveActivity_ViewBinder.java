/*
 * Lets ButterKnife bind MyLiveActivity's views by building a MyLiveActivity_ViewBinding for the
 * given target and view source.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyLiveActivity_ViewBinder implements ViewBinder<MyLiveActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLiveActivity target, Object source) {
    return new MyLiveActivity_ViewBinding<>(target, finder, source);
  }
}
