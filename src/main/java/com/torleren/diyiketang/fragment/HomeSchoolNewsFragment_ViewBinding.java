/*
 * Connects HomeSchoolNewsFragment to its layout: the constructor fills five view fields from
 * required ids and routes clicks on the publish button to the fragment's onClick. unbind reverses
 * both steps and drops target, so bindings are cleared once and a second call throws
 * IllegalStateException.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

public class HomeSchoolNewsFragment_ViewBinding<T extends HomeSchoolNewsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View publishButton;

  public HomeSchoolNewsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.iv_tupian = finder.findRequiredViewAsType(source, R.id.imageView_pictrue, "field 'iv_tupian'", SimpleDraweeView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.textView_content, "field 'tv_content'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.detailScroll = finder.findRequiredViewAsType(source, R.id.scrollView_message, "field 'detailScroll'", MyScrollView.class);
    view = finder.findRequiredView(source, R.id.imageView_anniu, "method 'onClick'");
    publishButton = view;
    // DebouncingOnClickListener forwards through doClick, so rapid repeated taps are filtered
    // before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_tupian = null;
    target.tv_content = null;
    target.recyclerView = null;
    target.swipeView = null;
    target.detailScroll = null;

    // Removes the listener so the button no longer holds the anonymous class that refers to
    // target.
    publishButton.setOnClickListener(null);
    publishButton = null;

    this.target = null;
  }
}
