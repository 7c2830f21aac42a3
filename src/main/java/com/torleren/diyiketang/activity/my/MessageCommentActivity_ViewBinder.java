/*
 * Bind entry point for MessageCommentActivity: bind builds a MessageCommentActivity_ViewBinding
 * from the target, Finder and source and returns it.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCommentActivity_ViewBinder implements ViewBinder<MessageCommentActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageCommentActivity target, Object source) {
    return new MessageCommentActivity_ViewBinding<>(target, finder, source);
  }
}
