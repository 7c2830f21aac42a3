/*
 * Lets ButterKnife bind WantPayActivity by creating a WantPayActivity_ViewBinding, whose
 * constructor does the lookups and listener setup.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WantPayActivity_ViewBinder implements ViewBinder<WantPayActivity> {
  @Override
  public Unbinder bind(Finder finder, WantPayActivity target, Object source) {
    return new WantPayActivity_ViewBinding<>(target, finder, source);
  }
}
