/*
 * Gives ButterKnife a binder that, for a LiveGroomHighAdapter ViewHolder, builds the binding
 * object that looks up and fills that holder's six views.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGroomHighAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveGroomHighAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveGroomHighAdapter.ViewHolder target, Object source) {
    return new LiveGroomHighAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
