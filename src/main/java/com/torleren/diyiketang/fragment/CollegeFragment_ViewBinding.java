/*
 * Wires CollegeFragment's @BindView fields and its @OnClick method to views in an inflated layout,
 * then undoes that wiring. The constructor looks up each id in the source through the Finder and
 * assigns the matching field. For the three clickable views it also installs a debouncing listener
 * that calls onViewClicked. unbind nulls those fields, removes the listeners and drops the target,
 * so it may run only once.
 */
package com.torleren.diyiketang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class CollegeFragment_ViewBinding<T extends CollegeFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRecyviewClass;

  public CollegeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views with a click handler are looked up once as plain Views, cast to the field type,
    // stored, and given a listener, while the other views use a single typed lookup.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.recyview_class, "field 'recyviewClass' and method 'onViewClicked'");
    target.recyviewClass = finder.castView(view, R.id.recyview_class, "field 'recyviewClass'", RecyclerView.class);
    viewRecyviewClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageIcon = finder.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, for example if onDestroyView ran again on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recyviewClass = null;
    target.imageIcon = null;

    // The anonymous listeners hold the fragment as target, so removing them stops the views from
    // keeping it reachable after unbind.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRecyviewClass.setOnClickListener(null);
    viewRecyviewClass = null;

    this.target = null;
  }
}
