/*
 * Builds a PartnerDetailActivity_ViewBinding for the target, so the Finder-based binding path can
 * bind the activity's views and later unbind them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartnerDetailActivity_ViewBinder implements ViewBinder<PartnerDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PartnerDetailActivity target, Object source) {
    return new PartnerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
