/*
 * Builds the AddressSelectionActivity binding, passing finder, target and source to its
 * constructor, and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.faxian.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressSelectionActivity_ViewBinder implements ViewBinder<AddressSelectionActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectionActivity target, Object source) {
    return new AddressSelectionActivity_ViewBinding<>(target, finder, source);
  }
}
