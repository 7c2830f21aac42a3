/*
 * Hands ButterKnife a DealRecordActivity_ViewBinding for the target and source; the returned
 * Unbinder later releases those bindings.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealRecordActivity_ViewBinder implements ViewBinder<DealRecordActivity> {
  @Override public Unbinder bind(Finder finder, DealRecordActivity target, Object source) {
    return new DealRecordActivity_ViewBinding<>(target, finder, source);
  }
}
