/*
 * ButterKnife entry for ConsumeActivity: bind returns a ConsumeActivity_ViewBinding, which fills
 * the activity's view fields from source and later clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumeActivity_ViewBinder implements ViewBinder<ConsumeActivity> {
  @Override public Unbinder bind(Finder finder, ConsumeActivity target, Object source) {
    return new ConsumeActivity_ViewBinding<>(target, finder, source);
  }
}
