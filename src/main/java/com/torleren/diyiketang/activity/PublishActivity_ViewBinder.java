/*
 * Gives ButterKnife a PublishActivity_ViewBinding for a PublishActivity target and view source,
 * returned as its Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishActivity_ViewBinder implements ViewBinder<PublishActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishActivity target, Object source) {
    return new PublishActivity_ViewBinding<>(target, finder, source);
  }
}
