/*
 * Lets ButterKnife bind a MyCompletedAdapter.ViewHolder by creating a view binding for it from the
 * given finder and source; the returned Unbinder clears those fields.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCompletedAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCompletedAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCompletedAdapter.ViewHolder target, Object source) {
    return new MyCompletedAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
