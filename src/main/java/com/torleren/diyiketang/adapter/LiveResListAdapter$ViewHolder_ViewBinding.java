/*
 * Fills and clears the six view fields of a LiveResListAdapter.ViewHolder. The constructor looks
 * up each view by id in source and stores it in the holder. unbind later nulls the same fields and
 * drops the holder, so it may run only once per binding.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class LiveResListAdapter$ViewHolder_ViewBinding<T extends LiveResListAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Holder being bound. It becomes null after unbind, and that is how a second unbind is detected.
   */
  protected T target;

  public LiveResListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup must find a view of the stated class; the quoted text names the field in the
    // error ButterKnife raises when it does not.
    target.liveOrderInfo = finder.findRequiredViewAsType(source, R.id.live_order_info, "field 'liveOrderInfo'", LinearLayout.class);
    target.orderLiveBanner = finder.findRequiredViewAsType(source, R.id.order_live_banner, "field 'orderLiveBanner'", SimpleDraweeView.class);
    target.orderLiveTitle = finder.findRequiredViewAsType(source, R.id.order_live_title, "field 'orderLiveTitle'", TextView.class);
    target.orderLivePlayerTime = finder.findRequiredViewAsType(source, R.id.order_live_player_time, "field 'orderLivePlayerTime'", TextView.class);
    target.orderLiveTeacher = finder.findRequiredViewAsType(source, R.id.order_live_teacher, "field 'orderLiveTeacher'", TextView.class);
    target.orderLiveMoney = finder.findRequiredViewAsType(source, R.id.order_live_money, "field 'orderLiveMoney'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.liveOrderInfo = null;
    target.orderLiveBanner = null;
    target.orderLiveTitle = null;
    target.orderLivePlayerTime = null;
    target.orderLiveTeacher = null;
    target.orderLiveMoney = null;
    this.target = null;
  }
}
