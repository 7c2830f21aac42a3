/*
 * Lets ButterKnife bind a FeaturedFragment through a Finder; the FeaturedFragment_ViewBinding it
 * returns is the Unbinder used to release those bindings.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeaturedFragment_ViewBinder implements ViewBinder<FeaturedFragment> {
  @Override public Unbinder bind(Finder finder, FeaturedFragment target, Object source) {
    return new FeaturedFragment_ViewBinding<>(target, finder, source);
  }
}
