/*
 * ButterKnife entry point for MessageTixingFragment: bind passes target, finder and source to a
 * new MessageTixingFragment_ViewBinding and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageTixingFragment_ViewBinder implements ViewBinder<MessageTixingFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageTixingFragment target, Object source) {
    return new MessageTixingFragment_ViewBinding<>(target, finder, source);
  }
}
