/*
 * Creates the ZhiboYuyueFragment_ViewBinding for a fragment from a finder and source, and returns
 * it as the Unbinder.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiboYuyueFragment_ViewBinder implements ViewBinder<ZhiboYuyueFragment> {
  @Override
  public Unbinder bind(Finder finder, ZhiboYuyueFragment target, Object source) {
    return new ZhiboYuyueFragment_ViewBinding<>(target, finder, source);
  }
}
