/*
 * Implements ButterKnife's ViewBinder for ListtingListDetailsActivity by constructing the binding,
 * which does the lookups and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListtingListDetailsActivity_ViewBinder implements ViewBinder<ListtingListDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ListtingListDetailsActivity target, Object source) {
    return new ListtingListDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
