/*
 * Connects ButterKnife's bind call to CoustermActivity by building a CoustermActivity_ViewBinding
 * for the target and source, returned as its Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoustermActivity_ViewBinder implements ViewBinder<com.torleren.diyiketang.activity.my.CoustermActivity> {
  @Override
  public Unbinder bind(Finder finder, com.torleren.diyiketang.activity.my.CoustermActivity target,
      Object source) {
    return new CoustermActivity_ViewBinding<>(target, finder, source);
  }
}
