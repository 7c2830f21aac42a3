/*
 * Connects ShouyeJVFragment to ButterKnife by creating the ShouyeJVFragment_ViewBinding that fills
 * the fragment's bound list field from source.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouyeJVFragment_ViewBinder implements ViewBinder<ShouyeJVFragment> {
  @Override public Unbinder bind(Finder finder, ShouyeJVFragment target, Object source) {
    return new ShouyeJVFragment_ViewBinding<>(target, finder, source);
  }
}
