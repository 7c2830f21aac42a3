/*
 * Lets ButterKnife bind a MyReleaseListAdapter.ViewHolder by creating a view binding for it from
 * the given finder and source; the returned Unbinder clears those fields.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyReleaseListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseListAdapter.ViewHolder target, Object source) {
    return new MyReleaseListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
