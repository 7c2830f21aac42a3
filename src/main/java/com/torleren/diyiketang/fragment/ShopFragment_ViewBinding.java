/*
 * Binds ShopFragment's six view fields to views found in source, and clears them again on unbind.
 * The constructor does every lookup at once, so the fragment's fields can be used as soon as
 * binding returns. unbind nulls those fields and drops the target, and after that this object
 * cannot be used again.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  public ShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that failure.
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerMenu = finder.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    target.textCate = finder.findRequiredViewAsType(source, R.id.text_cate, "field 'textCate'", TextView.class);
    target.recyclerGoods = finder.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeView = null;
    target.scrollView = null;
    target.recyclerMenu = null;
    target.textCate = null;
    target.recyclerGoods = null;
    target.textEmpty = null;

    this.target = null;
  }
}
