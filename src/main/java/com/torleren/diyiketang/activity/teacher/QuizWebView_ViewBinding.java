/*
 * Attaches the act_web_ll LinearLayout to the target's actWebLl field, and clears that field again
 * on unbind.
 */
package com.torleren.diyiketang.activity.teacher;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the container that the quiz WebView is added to.
 */
public class QuizWebView_ViewBinding<T extends QuizWebView> implements Unbinder {
  protected T target;

  /**
   * source must contain act_web_ll as a LinearLayout; findRequiredViewAsType fails otherwise.
   */
  public QuizWebView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.actWebLl = finder.findRequiredViewAsType(source, R.id.act_web_ll, "field 'actWebLl'", LinearLayout.class);
  }

  /**
   * Works only once. The field and the target reference are cleared, so a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actWebLl = null;

    this.target = null;
  }
}
