/*
 * Creates the PdfActivity_ViewBinding that fills the activity's view fields from the given source
 * and returns it as the Unbinder that later clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PdfActivity_ViewBinder implements ViewBinder<PdfActivity> {
  @Override
  public Unbinder bind(Finder finder, PdfActivity target, Object source) {
    return new PdfActivity_ViewBinding<>(target, finder, source);
  }
}
