/*
 * Fills and clears the six view fields of a LiveToChatWithAdapter.ViewHolder. The constructor
 * looks up each view by id in source, and unbind nulls them and drops the holder, so it may run
 * only once per binding.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveToChatWithAdapter$ViewHolder_ViewBinding<T extends LiveToChatWithAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Null after unbind, so a second unbind sees it and throws.
   */
  protected T target;

  public LiveToChatWithAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each required lookup must find a view of the given class, or ButterKnife raises an error
    // naming the quoted field.
    target.userName = finder.findRequiredViewAsType(source, R.id.live_user_name, "field 'userName'", TextView.class);
    target.liveUserContent = finder.findRequiredViewAsType(source, R.id.live_user_content, "field 'liveUserContent'", TextView.class);
    target.userChatLinearLayout = finder.findRequiredViewAsType(source, R.id.user_chat_linear_layout, "field 'userChatLinearLayout'", LinearLayout.class);
    target.userGiftLinearLayout = finder.findRequiredViewAsType(source, R.id.user_gift_linear_layout, "field 'userGiftLinearLayout'", LinearLayout.class);
    target.liveUserNameGift = finder.findRequiredViewAsType(source, R.id.live_user_name_gift, "field 'liveUserNameGift'", TextView.class);
    target.liveUserContentGift = finder.findRequiredViewAsType(source, R.id.live_user_content_gift, "field 'liveUserContentGift'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.userName = null;
    target.liveUserContent = null;
    target.userChatLinearLayout = null;
    target.userGiftLinearLayout = null;
    target.liveUserNameGift = null;
    target.liveUserContentGift = null;
    // Cleared last, so the null check above catches any repeated call.
    this.target = null;
  }
}
