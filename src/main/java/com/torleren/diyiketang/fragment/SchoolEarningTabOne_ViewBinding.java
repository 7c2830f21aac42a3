/*
 * Fills SchoolEarningTabOne's list, swipe-refresh and empty-state fields from a layout through a
 * Butter Knife Finder, all in the constructor. No listeners are attached here, since the fragment
 * sets its own in initListener, so unbind only nulls the fields and then target, and a second call
 * throws.
 */
package com.torleren.diyiketang.fragment;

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

public class SchoolEarningTabOne_ViewBinding<T extends SchoolEarningTabOne> implements Unbinder {
  /**
   * Non-null until unbind; a null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of another type fails here with the quoted
   * field description.
   */
  public SchoolEarningTabOne_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.earningRecycler = finder.findRequiredViewAsType(source, R.id.earning_recycler, "field 'earningRecycler'", RecyclerView.class);
    target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // swipeView and earningRecycler must be bound before the fragment's initListener attaches
    // listeners to them.
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind set target to null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.earningRecycler = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.swipeView = null;

    // Cleared last so the guard above catches any later unbind.
    this.target = null;
  }
}
