/*
 * Binds the view fields of a HomePageTitle_school_news and routes clicks on two views to its
 * onClick. The constructor looks each view up by id through the Finder and casts it to the field's
 * type. It then attaches debouncing click listeners to the back icon and the publish button.
 * unbind nulls the fields, detaches both listeners and drops the target, so it can run only once.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

public class HomePageTitle_school_news_ViewBinding<T extends HomePageTitle_school_news>
    implements Unbinder {
  protected T target;

  /**
   * These keep the two clicked views so unbind can detach their listeners, since neither view is
   * stored in a field of the activity.
   */
  private View ivLeftView;
  private View imageViewAnniuView;

  public HomePageTitle_school_news_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'",
        TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'",
        ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'",
        TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'",
        ImageView.class);
    target.recyclerView =
        finder.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerView'",
            NoScrollRecyclerView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'",
        SwipeRefreshLayout.class);
    target.detailScroll =
        finder.findRequiredViewAsType(source, R.id.scrollView_message, "field 'detailScroll'",
            MyScrollView.class);
    // Only a view is needed here, not a typed field, because the binding sets a listener on it.
    // DebouncingOnClickListener ignores a click that follows another too quickly.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the two apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_anniu, "method 'onClick'");
    imageViewAnniuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Set to null at the end of the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.recyclerView = null;
    target.swipeView = null;
    target.detailScroll = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imageViewAnniuView.setOnClickListener(null);
    imageViewAnniuView = null;

    this.target = null;
  }
}
