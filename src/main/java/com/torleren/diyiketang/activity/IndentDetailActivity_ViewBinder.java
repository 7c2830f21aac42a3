/*
 * Gives ButterKnife its binder for IndentDetailActivity; each bind call returns a new
 * IndentDetailActivity_ViewBinding as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndentDetailActivity_ViewBinder implements ViewBinder<IndentDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IndentDetailActivity target, Object source) {
    return new IndentDetailActivity_ViewBinding<>(target, finder, source);
  }
}
