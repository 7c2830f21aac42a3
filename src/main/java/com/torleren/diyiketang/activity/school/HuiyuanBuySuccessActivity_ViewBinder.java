/*
 * Gives ButterKnife a HuiyuanBuySuccessActivity_ViewBinding for the target activity and source,
 * whose Unbinder later clears the bound views.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuiyuanBuySuccessActivity_ViewBinder implements ViewBinder<HuiyuanBuySuccessActivity> {
  @Override public Unbinder bind(Finder finder, HuiyuanBuySuccessActivity target, Object source) {
    return new HuiyuanBuySuccessActivity_ViewBinding<>(target, finder, source);
  }
}
