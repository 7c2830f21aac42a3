/*
 * Hands ButterKnife binding of AttestationActivity to AttestationActivity_ViewBinding, using the
 * given finder and source to look up views.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttestationActivity_ViewBinder implements ViewBinder<AttestationActivity> {
  @Override
  public Unbinder bind(Finder finder, AttestationActivity target, Object source) {
    return new AttestationActivity_ViewBinding<>(target, finder, source);
  }
}
