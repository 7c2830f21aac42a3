/*
 * Implements ButterKnife's ViewBinder for ListtingListActivity by building the binding object,
 * which performs the lookups and serves as the returned Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListtingListActivity_ViewBinder implements ViewBinder<ListtingListActivity> {
  @Override
  public Unbinder bind(Finder finder, ListtingListActivity target, Object source) {
    return new ListtingListActivity_ViewBinding<>(target, finder, source);
  }
}
