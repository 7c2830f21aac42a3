/*
 * Creates the FeaturedRecommendFragment_ViewBinding that binds a FeaturedRecommendFragment's views
 * and click handler from a source.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeaturedRecommendFragment_ViewBinder implements ViewBinder<FeaturedRecommendFragment> {
  @Override public Unbinder bind(Finder finder, FeaturedRecommendFragment target, Object source) {
    return new FeaturedRecommendFragment_ViewBinding<>(target, finder, source);
  }
}
