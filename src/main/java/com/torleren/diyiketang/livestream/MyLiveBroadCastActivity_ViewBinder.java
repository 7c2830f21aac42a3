/*
 * Lets ButterKnife bind MyLiveBroadCastActivity's views by building a
 * MyLiveBroadCastActivity_ViewBinding for the given target and view source.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyLiveBroadCastActivity_ViewBinder implements ViewBinder<MyLiveBroadCastActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLiveBroadCastActivity target, Object source) {
    return new MyLiveBroadCastActivity_ViewBinding<>(target, finder, source);
  }
}
