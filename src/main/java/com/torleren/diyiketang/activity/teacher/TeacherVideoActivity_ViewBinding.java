/*
 * Looks up ten views by id from the given source through the Finder and stores each one into a
 * field of the TeacherVideoActivity target, then releases them again on unbind. The constructor
 * does all the binding at once, so the layout must already contain every listed id with the
 * matching view type. unbind clears the same ten fields and drops the target reference, which
 * makes a second call throw.
 */
package com.torleren.diyiketang.activity.teacher;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class TeacherVideoActivity_ViewBinding<T extends TeacherVideoActivity> implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterwards; the guard in unbind checks
   * exactly this.
   */
  protected T target;

  public TeacherVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.RecycleScoolVideoList = finder.findRequiredViewAsType(source, R.id.Recycle_Scool_VideoList, "field 'RecycleScoolVideoList'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
  }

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
    target.allLayout = null;

    this.target = null;
  }
}
