/*
 * Generated ButterKnife factory for QuizWebView's view binding.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuizWebView_ViewBinder implements ViewBinder<QuizWebView> {
  /**
   * Returns a new QuizWebView_ViewBinding for the target activity.
   */
  @Override public Unbinder bind(Finder finder, QuizWebView target, Object source) {
    return new QuizWebView_ViewBinding<>(target, finder, source);
  }
}
