/*
 * Lets ButterKnife bind a SearchMoreActivity by returning a SearchMoreActivity_ViewBinding, which
 * fills its view fields and later clears them.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMoreActivity_ViewBinder implements ViewBinder<SearchMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchMoreActivity target, Object source) {
    return new SearchMoreActivity_ViewBinding<>(target, finder, source);
  }
}
