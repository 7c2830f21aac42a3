/*
 * Finds LiveStreamIndexActivity's back button, right title text, tab bar and pager in source and
 * assigns them to its package-visible fields; the finder fails if any is missing or has the wrong
 * type. No click listeners are attached here, since the activity wires its own in initListener.
 */
package com.torleren.diyiketang.livestream;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveStreamIndexActivity_ViewBinding<T extends LiveStreamIndexActivity> implements Unbinder {
  protected T target;

  public LiveStreamIndexActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.liveTab = finder.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'liveTab'", TabLayout.class);
    target.liveVP = finder.findRequiredViewAsType(source, R.id.live_vp, "field 'liveVP'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvRight = null;
    target.liveTab = null;
    target.liveVP = null;

    this.target = null;
  }
}
