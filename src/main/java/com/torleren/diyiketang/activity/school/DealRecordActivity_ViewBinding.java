/*
 * Sets the deal record RecyclerView field on DealRecordActivity when constructed and clears it on
 * unbind. The held target doubles as the marker that allows only one unbind.
 */
package com.torleren.diyiketang.activity.school;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the deal record list.
 */
public class DealRecordActivity_ViewBinding<T extends DealRecordActivity> implements Unbinder {
  protected T target;

  public DealRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.dealRecyclerview = finder.findRequiredViewAsType(source, R.id.deal_recyclerview, "field 'dealRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dealRecyclerview = null;

    this.target = null;
  }
}
