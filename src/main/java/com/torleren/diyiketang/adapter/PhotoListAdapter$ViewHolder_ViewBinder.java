/*
 * Butter Knife binder for PhotoListAdapter.ViewHolder: bind creates the binding that fills the
 * holder's view fields, and returns it as the Unbinder that later clears them.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoListAdapter$ViewHolder_ViewBinder implements ViewBinder<PhotoListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PhotoListAdapter.ViewHolder target, Object source) {
    return new PhotoListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
