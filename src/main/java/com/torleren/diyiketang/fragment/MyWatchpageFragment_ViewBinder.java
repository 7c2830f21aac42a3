/*
 * Generated factory: each bind call builds a new MyWatchpageFragment_ViewBinding for the given
 * target and source, whose unbind clears those views.
 */
package com.torleren.diyiketang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generated ButterKnife factory that creates the binding for MyWatchpageFragment.
 */
public final class MyWatchpageFragment_ViewBinder implements ViewBinder<MyWatchpageFragment> {
  @Override
  public Unbinder bind(Finder finder, MyWatchpageFragment target, Object source) {
    return new MyWatchpageFragment_ViewBinding<>(target, finder, source);
  }
}
