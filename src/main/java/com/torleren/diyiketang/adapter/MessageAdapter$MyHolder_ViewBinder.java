/*
 * Creates the ButterKnife binding for a MessageAdapter row holder by handing the finder, holder
 * and source view to a new MessageAdapter$MyHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$MyHolder_ViewBinder implements ViewBinder<MessageAdapter.MyHolder> {
  @Override public Unbinder bind(Finder finder, MessageAdapter.MyHolder target, Object source) {
    return new MessageAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
