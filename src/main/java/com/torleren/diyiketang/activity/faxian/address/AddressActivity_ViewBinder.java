/*
 * ButterKnife factory whose bind returns a new AddressActivity_ViewBinding built from the given
 * finder, target and source. The caller keeps that Unbinder to release the bindings later.
 */
package com.torleren.diyiketang.activity.faxian.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated ButterKnife factory that creates the binding for AddressActivity.
 */
public final class AddressActivity_ViewBinder implements ViewBinder<AddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressActivity target, Object source) {
    return new AddressActivity_ViewBinding<>(target, finder, source);
  }
}
