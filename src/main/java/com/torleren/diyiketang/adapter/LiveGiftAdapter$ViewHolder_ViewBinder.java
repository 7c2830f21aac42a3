/*
 * Gives ButterKnife a binder that, for a gift-list ViewHolder, builds the binding object that
 * looks up and fills that holder's views.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGiftAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveGiftAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveGiftAdapter.ViewHolder target, Object source) {
    return new LiveGiftAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
