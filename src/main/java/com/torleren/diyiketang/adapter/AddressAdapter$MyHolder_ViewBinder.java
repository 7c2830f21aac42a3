/*
 * Hands ButterKnife's binding call for AddressAdapter.MyHolder to
 * AddressAdapter$MyHolder_ViewBinding and returns it as the Unbinder that later clears the
 * holder's views.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAdapter$MyHolder_ViewBinder implements ViewBinder<AddressAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, AddressAdapter.MyHolder target, Object source) {
    return new AddressAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
