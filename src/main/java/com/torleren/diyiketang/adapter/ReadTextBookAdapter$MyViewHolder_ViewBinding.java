/*
 * Fills MyViewHolder's tvName and tvTime from the source view by id, and clears them on unbind.
 * The target is dropped after the first unbind, so a second call throws.
 */
package com.torleren.diyiketang.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ReadTextBookAdapter$MyViewHolder_ViewBinding<T extends ReadTextBookAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ReadTextBookAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails when the id is absent, rather than leaving the field null.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;

    this.target = null;
  }
}
