/*
 * Assigns the five views used by ListtingListActivity from the source, and clears them again in
 * unbind. Unlike the indent binding, it sets no listeners; the activity attaches its own in
 * initListener.
 */
package com.torleren.diyiketang.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.zhy.autolayout.AutoFrameLayout;

public class ListtingListActivity_ViewBinding<T extends ListtingListActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must
   * contain all five views.
   */
  public ListtingListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.haveInHand = finder.findRequiredViewAsType(source, R.id.have_in_hand, "field 'haveInHand'", TextView.class);
    target.completed = finder.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoFrameLayout.class);
  }

  /**
   * Nulls the fields and then the target; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.haveInHand = null;
    target.completed = null;
    target.content = null;

    this.target = null;
  }
}
