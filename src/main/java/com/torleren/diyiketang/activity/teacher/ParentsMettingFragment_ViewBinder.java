/*
 * Generated ButterKnife factory that creates the view binding for ParentsMettingFragment.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentsMettingFragment_ViewBinder implements ViewBinder<ParentsMettingFragment> {
  @Override public Unbinder bind(Finder finder, ParentsMettingFragment target, Object source) {
    return new ParentsMettingFragment_ViewBinding<>(target, finder, source);
  }
}
