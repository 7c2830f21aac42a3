/*
 * Hands ButterKnife a factory for ShouyeHdFragment: bind constructs a
 * ShouyeHdFragment_ViewBinding, which performs the view lookups for the given target and source.
 */
package com.torleren.diyiketang.activity.firstpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouyeHdFragment_ViewBinder implements ViewBinder<ShouyeHdFragment> {
  @Override public Unbinder bind(Finder finder, ShouyeHdFragment target, Object source) {
    return new ShouyeHdFragment_ViewBinding<>(target, finder, source);
  }
}
