package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Bind entry point for MessageDetailActivity: bind creates a MessageDetailActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
public final class MessageDetailActivity_ViewBinder implements ViewBinder<MessageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageDetailActivity target, Object source) {
    return new MessageDetailActivity_ViewBinding<>(target, finder, source);
  }
}
