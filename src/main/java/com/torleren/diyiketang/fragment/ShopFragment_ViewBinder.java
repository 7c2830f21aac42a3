/*
 * ButterKnife entry point for ShopFragment: bind hands the target and view source to a new
 * ShopFragment_ViewBinding, which fills the fields and later clears them.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopFragment_ViewBinder implements ViewBinder<ShopFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopFragment target, Object source) {
    return new ShopFragment_ViewBinding<>(target, finder, source);
  }
}
