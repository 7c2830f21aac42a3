/*
 * Hands ButterKnife's binding call for AddressSelectionAdapter.ViewHolder to
 * AddressSelectionAdapter$ViewHolder_ViewBinding and returns that object, so the caller can later
 * clear the holder's seven view fields.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressSelectionAdapter$ViewHolder_ViewBinder implements ViewBinder<AddressSelectionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectionAdapter.ViewHolder target, Object source) {
    return new AddressSelectionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
