/*
 * Keeps the ZhiboYuyueFragment target from construction until unbind and binds no views. unbind
 * clears that reference exactly once, and a second call throws IllegalStateException because the
 * target is already null.
 */
package com.torleren.diyiketang.activity.faxian;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * ZhiboYuyueFragment has no bound views, so this binding only holds the target until unbind.
 */
public class ZhiboYuyueFragment_ViewBinding<T extends ZhiboYuyueFragment> implements Unbinder {
  protected T target;

  public ZhiboYuyueFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
