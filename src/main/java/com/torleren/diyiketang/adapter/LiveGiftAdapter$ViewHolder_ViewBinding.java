/*
 * Looks up the four row views of a gift-list ViewHolder by resource id and stores them in its
 * fields, then sets them back to null on unbind. The lookup happens in the constructor, so the
 * holder is ready when it returns. A second unbind throws, because the first one clears target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveGiftAdapter$ViewHolder_ViewBinding<T extends LiveGiftAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveGiftAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must contain all four views.
    target.liveGiftLinear = finder.findRequiredViewAsType(source, R.id.live_gift_linear, "field 'liveGiftLinear'", LinearLayout.class);
    target.liveGiftText = finder.findRequiredViewAsType(source, R.id.live_gift_text, "field 'liveGiftText'", TextView.class);
    target.liveGiftImage = finder.findRequiredViewAsType(source, R.id.live_gift_image, "field 'liveGiftImage'", ImageView.class);
    target.liveGiftMoney = finder.findRequiredViewAsType(source, R.id.live_gift_money, "field 'liveGiftMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveGiftLinear = null;
    target.liveGiftText = null;
    target.liveGiftImage = null;
    target.liveGiftMoney = null;

    this.target = null;
  }
}
