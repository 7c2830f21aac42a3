/*
 * Creates the binding that fills Buy_Teachers_Vip's nine view fields from the given source
 * whenever ButterKnife binds it.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Buy_Teachers_Vip_ViewBinder implements ViewBinder<Buy_Teachers_Vip> {
  @Override
  public Unbinder bind(Finder finder, Buy_Teachers_Vip target, Object source) {
    return new Buy_Teachers_Vip_ViewBinding<>(target, finder, source);
  }
}
