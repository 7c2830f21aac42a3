/*
 * Gives ButterKnife a binder for LiveToChatWithAdapter.ViewHolder: bind builds a ViewBinding that
 * fills the holder's view fields from source and returns it as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveToChatWithAdapter$ViewHolder_ViewBinder
  implements ViewBinder<LiveToChatWithAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, LiveToChatWithAdapter.ViewHolder holder, Object source)
  {
    return new LiveToChatWithAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
