/*
 * Binds a RecommendFragment's tab layout and view pager fields, and forwards clicks on one more
 * view to the fragment's onViewClicked. That view has no field on the fragment, so the binding
 * keeps it itself to remove the listener in unbind, which can run only once.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.EnhanceTabLayout;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  private View view2131296838;

  public RecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEnhanceTabLayout = finder.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mEnhanceTabLayout'", EnhanceTabLayout.class);
    target.mVpHomepageTabContent = finder.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'mVpHomepageTabContent'", ViewPager.class);
    // Only the click handler is bound for this view, so the description names just the method.
    view = finder.findRequiredView(source, R.id.linearLayout_tubiao, "method 'onViewClicked'");
    view2131296838 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEnhanceTabLayout = null;
    target.mVpHomepageTabContent = null;

    // The stored view is the only reference to this view, since no fragment field points at it.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;

    this.target = null;
  }
}
