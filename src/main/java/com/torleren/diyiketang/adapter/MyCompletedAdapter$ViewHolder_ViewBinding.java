/*
 * Fills and clears the view fields of a MyCompletedAdapter.ViewHolder. The constructor looks up
 * seven views in the source by id, each one required and cast to its declared type. unbind nulls
 * the same seven fields and drops the target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.CircleImageView;

public class MyCompletedAdapter$ViewHolder_ViewBinding<T extends MyCompletedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyCompletedAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent, naming the quoted field, so the row layout must
    // contain every one of these ids.
    target.myLiveLinear = finder.findRequiredViewAsType(source, R.id.my_Live_linear, "field 'myLiveLinear'", LinearLayout.class);
    target.orderCode = finder.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.myLiveTitle = finder.findRequiredViewAsType(source, R.id.my_live_title, "field 'myLiveTitle'", TextView.class);
    target.myLiveImage = finder.findRequiredViewAsType(source, R.id.my_live_image, "field 'myLiveImage'", CircleImageView.class);
    target.myLiveTime = finder.findRequiredViewAsType(source, R.id.my_live_time, "field 'myLiveTime'", TextView.class);
    target.myLiveTeacher = finder.findRequiredViewAsType(source, R.id.my_live_teacher, "field 'myLiveTeacher'", TextView.class);
    target.myLiveText = finder.findRequiredViewAsType(source, R.id.my_live_text, "field 'myLiveText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myLiveLinear = null;
    target.orderCode = null;
    target.myLiveTitle = null;
    target.myLiveImage = null;
    target.myLiveTime = null;
    target.myLiveTeacher = null;
    target.myLiveText = null;

    this.target = null;
  }
}
