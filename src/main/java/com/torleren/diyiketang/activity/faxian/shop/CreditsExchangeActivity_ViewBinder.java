/*
 * Factory that creates a CreditsExchangeActivity_ViewBinding for the given activity and returns it
 * as the Unbinder that later releases those bindings.
 */
package com.torleren.diyiketang.activity.faxian.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditsExchangeActivity_ViewBinder implements ViewBinder<CreditsExchangeActivity> {
  @Override public Unbinder bind(Finder finder, CreditsExchangeActivity target, Object source) {
    return new CreditsExchangeActivity_ViewBinding<>(target, finder, source);
  }
}
