/*
 * Gives ButterKnife the Unbinder for the activity, a new TixianXuefenActivity_ViewBinding built
 * from the target, finder and source.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TixianXuefenActivity_ViewBinder implements ViewBinder<TixianXuefenActivity> {
  @Override public Unbinder bind(Finder finder, TixianXuefenActivity target, Object source) {
    return new TixianXuefenActivity_ViewBinding<>(target, finder, source);
  }
}
