/*
 * Butter Knife binder for ReadTextBookAdapter.MyViewHolder: bind returns a new binding that fills
 * the holder's name and time views and serves as its Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadTextBookAdapter$MyViewHolder_ViewBinder implements ViewBinder<ReadTextBookAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReadTextBookAdapter.MyViewHolder target, Object source) {
    return new ReadTextBookAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
