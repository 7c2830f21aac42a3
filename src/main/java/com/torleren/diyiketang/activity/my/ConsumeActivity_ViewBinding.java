/*
 * Fills every @BindView field of ConsumeActivity by looking up its id through the Finder as soon
 * as it is constructed. unbind then sets those same fields to null and drops the activity.
 * findRequiredViewAsType fails, with the quoted field name in its message, if a view is missing or
 * has the wrong class. Because of that, the ids and classes here must match the annotations in
 * ConsumeActivity and the ids in its layout.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ConsumeActivity_ViewBinding<T extends ConsumeActivity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, and that null marks the binding as cleared.
   */
  protected T target;

  /**
   * source is where views are searched, such as the activity or its root view. Each field is
   * assigned in declaration order.
   */
  public ConsumeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.chooseType = finder.findRequiredViewAsType(source, R.id.choose_type, "field 'chooseType'", RelativeLayout.class);
    target.titleRl = finder.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.noTitle = finder.findRequiredViewAsType(source, R.id.no_title, "field 'noTitle'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected once the activity's layout is gone.
    target.ivLeft = null;
    target.chooseType = null;
    target.titleRl = null;
    target.recycleView = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.swipeView = null;
    target.noTitle = null;

    // Clearing target is what makes a later unbind throw.
    this.target = null;
  }
}
