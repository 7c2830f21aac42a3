/*
 * Binds eight views of a layout into the view fields of a HomePageTitle_activity and later clears
 * them. The constructor looks each view up by id through the Finder and casts it to the field's
 * type. unbind nulls every one of those fields and then drops the target, so the binding can be
 * cleared only once.
 */
package com.torleren.diyiketang.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

public class HomePageTitle_activity_ViewBinding<T extends HomePageTitle_activity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is absent from the source or the view has a different type; the
   * quoted field text names the field in that failure.
   */
  public HomePageTitle_activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'",
        TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'",
        ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
        TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'",
        ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'",
        RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'",
        XRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, because it is nulled at the end of the first, and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recycleView = null;

    this.target = null;
  }
}
