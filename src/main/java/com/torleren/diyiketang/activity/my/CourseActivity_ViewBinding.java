/*
 * Sets CourseActivity's nine view fields from a source view and clears them on unbind: the title
 * bar's text and image views, its container, the course RecyclerView and the SwipeRefreshLayout.
 * Each lookup uses findRequiredViewAsType, so a missing id or a view of the wrong type fails at
 * bind time and names the field in its message. The target is kept only so that unbind can reach
 * it.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class CourseActivity_ViewBinding<T extends com.torleren.diyiketang.activity.my.CourseActivity> implements Unbinder {
  protected T target;

  public CourseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.RecycleScoolVideoList = finder.findRequiredViewAsType(source, R.id.Recycle_Scool_VideoList, "field 'RecycleScoolVideoList'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls every bound field and then drops the target. A second call finds target null and throws
   * IllegalStateException instead of doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.RecycleScoolVideoList = null;
    target.swipe = null;

    this.target = null;
  }
}
