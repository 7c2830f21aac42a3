/*
 * Gives ButterKnife a binder that, for a LiveGroomHistoryAdapter ViewHolder, builds the binding
 * object that looks up and fills that holder's six views.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGroomHistoryAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveGroomHistoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveGroomHistoryAdapter.ViewHolder target, Object source) {
    return new LiveGroomHistoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
