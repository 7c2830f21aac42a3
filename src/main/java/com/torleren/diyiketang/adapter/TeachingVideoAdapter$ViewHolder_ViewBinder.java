/*
 * Lets ButterKnife bind a TeachingVideoAdapter holder: bind creates the ViewBinding that assigns
 * its views and returns it as the Unbinder for later release.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachingVideoAdapter$ViewHolder_ViewBinder
  implements ViewBinder<TeachingVideoAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, TeachingVideoAdapter.ViewHolder holder, Object source)
  {
    return new TeachingVideoAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
