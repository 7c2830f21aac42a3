/*
 * Gives ButterKnife a binder for the record row holder: bind passes the finder, holder and source
 * to a new ViewBinding, which fills the holder's fields and is returned as its Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralRecordAdapter$MyViewHolder_ViewBinder
    implements ViewBinder<IntegralRecordAdapter.MyViewHolder> {
  @Override
  public Unbinder bind(Finder finder, IntegralRecordAdapter.MyViewHolder target, Object source) {
    return new IntegralRecordAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
  }
}
