/*
 * Fills FeaturedRecommendFragment's @BindView fields from the source view and routes clicks on the
 * search, record and message views to its onViewClicked. The constructor looks up each required
 * view by id and keeps the three clickable ones so that unbind can detach their listeners. unbind
 * then nulls every bound field and the target, and a second call throws.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.ImageCycleView;
import com.torleren.diyiketang.widget.MyScrollView;
import com.torleren.diyiketang.widget.NoScrollGridView;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

public class FeaturedRecommendFragment_ViewBinding<T extends FeaturedRecommendFragment> implements Unbinder {
  protected T target;

  private View relativeLayoutSearchView;

  private View recordView;

  private View messageView;

  public FeaturedRecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is not found or the view is
    // not of the given type.
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ImageCycleView.class);
    target.imageHongdian = finder.findRequiredViewAsType(source, R.id.image_hongdian, "field 'imageHongdian'", ImageView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.detailScroll = finder.findRequiredViewAsType(source, R.id.scrollView_message, "field 'detailScroll'", MyScrollView.class);
    target.noScrollView = finder.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'noScrollView'", NoScrollRecyclerView.class);
    target.myListview = finder.findRequiredViewAsType(source, R.id.gv_two_video, "field 'myListview'", NoScrollGridView.class);
    view = finder.findRequiredView(source, R.id.relativeLayout_search, "method 'onViewClicked'");
    relativeLayoutSearchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.imageHongdian = null;
    target.swipeView = null;
    target.detailScroll = null;
    target.noScrollView = null;
    target.myListview = null;

    // The listeners are removed so these views no longer refer to the fragment after unbinding.
    relativeLayoutSearchView.setOnClickListener(null);
    relativeLayoutSearchView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    messageView.setOnClickListener(null);
    messageView = null;

    this.target = null;
  }
}
