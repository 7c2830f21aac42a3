/*
 * The constructor looks up each of MyLiveActivity's three @BindView fields by id in the source,
 * and each lookup must find a view of the stated type. unbind nulls those fields and drops the
 * target, so it can run only once.
 */
package com.torleren.diyiketang.livestream;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

public class MyLiveActivity_ViewBinding<T extends MyLiveActivity> implements Unbinder {
  protected T target;

  public MyLiveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.myLiveHistoryRecycler = finder.findRequiredViewAsType(source, R.id.my_live_history_recycler, "field 'myLiveHistoryRecycler'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.myLiveHistoryRecycler = null;

    this.target = null;
  }
}
