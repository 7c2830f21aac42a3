/*
 * Binds the guide ViewPager and the start button into GudiePageActivity and sends clicks from both
 * start and skip to the same onViewClicked, so either one moves the user on. Skip has no activity
 * field; it is kept here only so that unbind can remove its listener.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class GudiePageActivity_ViewBinding<T extends GudiePageActivity> implements Unbinder {
  protected T target;

  private View view2131297870;

  private View view2131297869;

  public GudiePageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view2131297869 = view;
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
    // A repeat unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.tvStart = null;

    // Only the two click sources need their listener removed, since vpGuide had none attached
    // here.
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
    view2131297869.setOnClickListener(null);
    view2131297869 = null;

    this.target = null;
  }
}
