package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Bind entry point for PartnerActivity: bind passes target, Finder and source to a new
 * PartnerActivity_ViewBinding and returns it.
 */
public final class PartnerActivity_ViewBinder implements ViewBinder<PartnerActivity> {
  @Override
  public Unbinder bind(Finder finder, PartnerActivity target, Object source) {
    return new PartnerActivity_ViewBinding<>(target, finder, source);
  }
}
