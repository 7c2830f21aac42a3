/*
 * Returns a new ContentFragment_ViewBinding, which fills the given fragment's bound view fields
 * from source.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContentFragment_ViewBinder implements ViewBinder<ContentFragment> {
  @Override
  public Unbinder bind(Finder finder, ContentFragment target, Object source) {
    return new ContentFragment_ViewBinding<>(target, finder, source);
  }
}
