/*
 * Lets ButterKnife bind a HistoryLiveAdapter.ViewHolder: bind passes the target, finder and source
 * to a new HistoryLiveAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class HistoryLiveAdapter$ViewHolder_ViewBinder implements ViewBinder<HistoryLiveAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HistoryLiveAdapter.ViewHolder target, Object source) {
    return new HistoryLiveAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
