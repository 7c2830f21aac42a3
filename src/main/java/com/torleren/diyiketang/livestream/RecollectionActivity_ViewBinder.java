/*
 * Hands ButterKnife's bind call a new RecollectionActivity_ViewBinding, which does the view
 * lookups for RecollectionActivity.
 */
package com.torleren.diyiketang.livestream;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecollectionActivity_ViewBinder implements ViewBinder<RecollectionActivity> {
  @Override public Unbinder bind(Finder finder, RecollectionActivity target, Object source) {
    return new RecollectionActivity_ViewBinding<>(target, finder, source);
  }
}
