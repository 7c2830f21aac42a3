/*
 * Fills and clears the view fields of a MyReleaseListAdapter.ViewHolder. The constructor looks up
 * seven views in the source by id, including the linear_layout container, each one required and
 * cast to its declared type. unbind nulls the same seven fields and drops the target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.CircleImageView;

public class MyReleaseListAdapter$ViewHolder_ViewBinding<T extends MyReleaseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyReleaseListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent, naming the quoted field, so the inflated layout must
    // hold all seven ids.
    target.myLiveLinear = finder.findRequiredViewAsType(source, R.id.my_Live_linear, "field 'myLiveLinear'", LinearLayout.class);
    target.orderCode = finder.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.myLiveTitle = finder.findRequiredViewAsType(source, R.id.my_live_title, "field 'myLiveTitle'", TextView.class);
    target.myLiveImage = finder.findRequiredViewAsType(source, R.id.my_live_image, "field 'myLiveImage'", CircleImageView.class);
    target.myLiveTime = finder.findRequiredViewAsType(source, R.id.my_live_time, "field 'myLiveTime'", TextView.class);
    target.myLiveTeacher = finder.findRequiredViewAsType(source, R.id.my_live_teacher, "field 'myLiveTeacher'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myLiveLinear = null;
    target.orderCode = null;
    target.myLiveTitle = null;
    target.myLiveImage = null;
    target.myLiveTime = null;
    target.myLiveTeacher = null;
    target.linearLayout = null;

    this.target = null;
  }
}
