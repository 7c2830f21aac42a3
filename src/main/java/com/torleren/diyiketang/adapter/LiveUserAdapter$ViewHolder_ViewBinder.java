/*
 * Gives ButterKnife a binder for LiveUserAdapter.ViewHolder: bind builds a ViewBinding that fills
 * the holder's views from source and returns it as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveUserAdapter$ViewHolder_ViewBinder
  implements ViewBinder<LiveUserAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, LiveUserAdapter.ViewHolder holder, Object source)
  {
    return new LiveUserAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
