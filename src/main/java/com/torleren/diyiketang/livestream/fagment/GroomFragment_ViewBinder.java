/*
 * Connects ButterKnife to GroomFragment by returning a GroomFragment_ViewBinding that fills the
 * fragment's bound view fields from the given source.
 */
package com.torleren.diyiketang.livestream.fagment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroomFragment_ViewBinder implements ViewBinder<GroomFragment> {
  @Override public Unbinder bind(Finder finder, GroomFragment target, Object source) {
    return new GroomFragment_ViewBinding<>(target, finder, source);
  }
}
