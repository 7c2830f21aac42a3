/*
 * Creates the TransferActivity_ViewBinding for a TransferActivity; the returned Unbinder is what
 * later releases those bindings.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferActivity_ViewBinder implements ViewBinder<TransferActivity> {
  @Override
  public Unbinder bind(Finder finder, TransferActivity target, Object source) {
    return new TransferActivity_ViewBinding<>(target, finder, source);
  }
}
