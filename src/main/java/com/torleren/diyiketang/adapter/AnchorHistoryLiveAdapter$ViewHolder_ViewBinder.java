/*
 * Returns, as the Unbinder, a new binding that fills an AnchorHistoryLiveAdapter row holder's view
 * fields from the source view through the finder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnchorHistoryLiveAdapter$ViewHolder_ViewBinder implements ViewBinder<AnchorHistoryLiveAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final AnchorHistoryLiveAdapter.ViewHolder target,
      Object source) {
    return new AnchorHistoryLiveAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
