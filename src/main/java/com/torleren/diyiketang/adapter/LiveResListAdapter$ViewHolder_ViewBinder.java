/*
 * Gives ButterKnife a binder for LiveResListAdapter.ViewHolder: bind builds a ViewBinding that
 * fills the holder's view fields from source and returns it as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveResListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<LiveResListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, LiveResListAdapter.ViewHolder holder, Object source)
  {
    return new LiveResListAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
