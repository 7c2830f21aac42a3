/*
 * Hands ButterKnife binding of GudiePageActivity to GudiePageActivity_ViewBinding, with the given
 * finder and source.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GudiePageActivity_ViewBinder implements ViewBinder<GudiePageActivity> {
  @Override
  public Unbinder bind(Finder finder, GudiePageActivity target, Object source) {
    return new GudiePageActivity_ViewBinding<>(target, finder, source);
  }
}
