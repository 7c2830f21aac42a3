/*
 * Hands ButterKnife a HuiYuanCenterFragment_ViewBinding for the target fragment and source; its
 * Unbinder clears those bindings.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuiYuanCenterFragment_ViewBinder implements ViewBinder<HuiYuanCenterFragment> {
  @Override public Unbinder bind(Finder finder, HuiYuanCenterFragment target, Object source) {
    return new HuiYuanCenterFragment_ViewBinding<>(target, finder, source);
  }
}
