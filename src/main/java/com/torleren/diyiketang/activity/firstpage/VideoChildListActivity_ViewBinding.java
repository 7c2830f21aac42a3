/*
 * Fills and clears the view fields of a VideoChildListActivity. The constructor looks up the list
 * and the left, middle and right text and image views by id in source and stores them on the
 * target. unbind sets each of them back to null and drops the target, so a binding can be released
 * only once.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

public class VideoChildListActivity_ViewBinding<T extends VideoChildListActivity> implements Unbinder {
  protected T target;

  public VideoChildListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not of the
    // given class, so the layout must contain all seven ids with matching types.
    target.xrvVideoList = finder.findRequiredViewAsType(source, R.id.xrv_video_list, "field 'xrvVideoList'", XRecyclerView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvVideoList = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;

    this.target = null;
  }
}
