/*
 * Gives ButterKnife the binder for EverybodyAdapter.ViewHolder: bind returns a new
 * EverybodyAdapter$ViewHolder_ViewBinding that fills the holder's views from source.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EverybodyAdapter$ViewHolder_ViewBinder implements ViewBinder<EverybodyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EverybodyAdapter.ViewHolder target, Object source) {
    return new EverybodyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
