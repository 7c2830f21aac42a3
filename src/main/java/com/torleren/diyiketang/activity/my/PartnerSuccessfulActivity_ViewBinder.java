/*
 * A ButterKnife ViewBinder whose bind creates a PartnerSuccessfulActivity_ViewBinding; that
 * binding does all view lookups and click wiring and is returned as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartnerSuccessfulActivity_ViewBinder implements ViewBinder<PartnerSuccessfulActivity> {
  @Override public Unbinder bind(Finder finder, PartnerSuccessfulActivity target, Object source) {
    return new PartnerSuccessfulActivity_ViewBinding<>(target, finder, source);
  }
}
