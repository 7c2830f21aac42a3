/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated view and
 * clears them again on unbind. The constructor looks up each id as a required view of the given
 * type. unbind nulls the fields and drops target, so a second call throws IllegalStateException.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class HomePageTitleTeacherFragment_ViewBinding<T extends HomePageTitleTeacherFragment> implements Unbinder {
  protected T target;

  public HomePageTitleTeacherFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvTeachers = finder.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rvTeachers'", RecyclerView.class);
    target.sfRefresh = finder.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTeachers = null;
    target.sfRefresh = null;

    this.target = null;
  }
}
