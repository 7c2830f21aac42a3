/*
 * Creates the ZhiboTuijianFragment_ViewBinding for a fragment and returns it as the Unbinder that
 * later clears its views.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiboTuijianFragment_ViewBinder implements ViewBinder<ZhiboTuijianFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhiboTuijianFragment target, Object source) {
    return new ZhiboTuijianFragment_ViewBinding<>(target, finder, source);
  }
}
