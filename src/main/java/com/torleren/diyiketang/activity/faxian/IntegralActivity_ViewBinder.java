/*
 * Creates an IntegralActivity_ViewBinding from the target, finder and source each time ButterKnife
 * binds an IntegralActivity. The binding it returns is the Unbinder handed back to the caller.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated ButterKnife factory that creates the binding for IntegralActivity.
 */
public final class IntegralActivity_ViewBinder implements ViewBinder<IntegralActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegralActivity target, Object source) {
    return new IntegralActivity_ViewBinding<>(target, finder, source);
  }
}
