/*
 * Assigns the five TextViews of ListtingListDetailsActivity from the source and nulls them in
 * unbind. It sets no listeners.
 */
package com.torleren.diyiketang.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ListtingListDetailsActivity_ViewBinding<T extends ListtingListDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups are required, so any missing id or a view that is not a TextView throws here, before
   * initData reads the intent.
   */
  public ListtingListDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.subTel = finder.findRequiredViewAsType(source, R.id.sub_tel, "field 'subTel'", TextView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.sub_user_name, "field 'userName'", TextView.class);
    target.subTime = finder.findRequiredViewAsType(source, R.id.sub_time, "field 'subTime'", TextView.class);
    target.subAddress = finder.findRequiredViewAsType(source, R.id.sub_address, "field 'subAddress'", TextView.class);
    target.subTitle = finder.findRequiredViewAsType(source, R.id.sub_nmae, "field 'subTitle'", TextView.class);
  }

  /**
   * A second call throws, since the first one leaves target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subTel = null;
    target.userName = null;
    target.subTime = null;
    target.subAddress = null;
    target.subTitle = null;

    this.target = null;
  }
}
