/*
 * Creates the ButterKnife binding for a MembersAreaAdapter row holder. bind hands the finder,
 * holder and source view to a new MembersAreaAdapter$ViewHolder_ViewBinding, which fills the
 * holder's fields and is returned as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MembersAreaAdapter$ViewHolder_ViewBinder implements ViewBinder<MembersAreaAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, MembersAreaAdapter.ViewHolder target, Object source) {
    return new MembersAreaAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
