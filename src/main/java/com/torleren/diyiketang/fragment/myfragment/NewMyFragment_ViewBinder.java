/*
 * Creates a NewMyFragment_ViewBinding that binds the given NewMyFragment's views from the supplied
 * source.
 */
package com.torleren.diyiketang.fragment.myfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewMyFragment_ViewBinder implements ViewBinder<NewMyFragment> {
  @Override
  public Unbinder bind(Finder finder, NewMyFragment target, Object source) {
    return new NewMyFragment_ViewBinding<>(target, finder, source);
  }
}
