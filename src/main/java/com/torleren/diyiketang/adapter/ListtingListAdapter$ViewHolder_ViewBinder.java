/*
 * Gives ButterKnife a binder for the listing row holder: bind passes the finder, holder and source
 * to a new ViewBinding, which fills the holder's fields and is returned as its Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListtingListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ListtingListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ListtingListAdapter.ViewHolder target, Object source) {
    return new ListtingListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
