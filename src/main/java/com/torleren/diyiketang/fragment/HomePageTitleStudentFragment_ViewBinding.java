/*
 * Assigns and clears the fragment's four bound views. The constructor finds each required id in
 * the source and stores it with the field's type; unbind nulls the same four fields, then the
 * target.
 */
package com.torleren.diyiketang.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class HomePageTitleStudentFragment_ViewBinding<T extends HomePageTitleStudentFragment> implements Unbinder {
  protected T target;

  public HomePageTitleStudentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textTopname = finder.findRequiredViewAsType(source, R.id.text_topname, "field 'textTopname'", TextView.class);
    target.gridVideo = finder.findRequiredViewAsType(source, R.id.grid_video, "field 'gridVideo'", NoScrollGridView.class);
    target.grivTwoVideo = finder.findRequiredViewAsType(source, R.id.griv_two_video, "field 'grivTwoVideo'", NoScrollGridView.class);
    target.textBottomname = finder.findRequiredViewAsType(source, R.id.text_bottomname, "field 'textBottomname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTopname = null;
    target.gridVideo = null;
    target.grivTwoVideo = null;
    target.textBottomname = null;

    this.target = null;
  }
}
