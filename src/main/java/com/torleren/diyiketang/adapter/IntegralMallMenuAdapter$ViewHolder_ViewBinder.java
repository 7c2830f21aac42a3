/*
 * Gives ButterKnife a binder for the menu row holder: bind passes the finder, holder and source to
 * a new ViewBinding, which fills the holder's fields and is returned as its Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralMallMenuAdapter$ViewHolder_ViewBinder
    implements ViewBinder<IntegralMallMenuAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, IntegralMallMenuAdapter.ViewHolder target, Object source) {
    return new IntegralMallMenuAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
