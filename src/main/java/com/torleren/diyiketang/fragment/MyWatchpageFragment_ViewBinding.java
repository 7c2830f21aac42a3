/*
 * Fills a MyWatchpageFragment's view fields from a layout through a Butter Knife Finder, and sends
 * clicks on three of those views to the fragment's one onViewClicked method. Every lookup happens
 * in the constructor, so a missing id or a wrong view type fails at bind time with the quoted
 * field description. unbind reverses the work: it nulls the fields, detaches the three click
 * listeners through views kept here, and clears target, so it can run only once.
 */
package com.torleren.diyiketang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MyWatchpageFragment_ViewBinding<T extends MyWatchpageFragment> implements Unbinder {
  /**
   * Set for the binding's lifetime; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Keeps the ivLeft view itself so unbind can still remove its listener after target.ivLeft is
   * nulled; the two fields below do the same for tvRight and everyday.
   */
  private View view2131296777;

  private View view2131297623;

  private View view2131296625;

  public MyWatchpageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Fetched untyped first because the same view goes both into the typed field and into the
    // listener field below.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so onViewClicked must
        // tell ivLeft, tvRight and everyday apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.watchPageNum = finder.findRequiredViewAsType(source, R.id.watch_page_num, "field 'watchPageNum'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.relatBg = finder.findRequiredViewAsType(source, R.id.relat_bg, "field 'relatBg'", RelativeLayout.class);
    target.recyclerTerm = finder.findRequiredViewAsType(source, R.id.recycler_term, "field 'recyclerTerm'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.everyday, "field 'everyday' and method 'onViewClicked'");
    target.everyday = finder.castView(view, R.id.everyday, "field 'everyday'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain fields with no listener and cover the empty, loading and
    // error views.
    target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.watchPageNum = null;
    target.recycleView = null;
    target.relatBg = null;
    target.recyclerTerm = null;
    target.everyday = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;

    // The views are reached through this binding's own fields, so their listeners can be removed
    // even though the fragment's fields are already null.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;

    // Clearing target last marks the binding as used.
    this.target = null;
  }
}
