/*
 * Binds SchoolStageFragment's views to its fields and wires the follow view's click to
 * onViewClicked; unbind undoes both. The follow view is first looked up untyped, so the same View
 * gets both the cast field and the listener. It is also kept in its own field, so unbind can still
 * reach it after the target's fields are nulled. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.torleren.diyiketang.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollListView;

public class SchoolStageFragment_ViewBinding<T extends SchoolStageFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so unbind can detach its listener after target.tv_focus has been
   * cleared.
   */
  private View view2131297376;

  public SchoolStageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.iv_tupian = finder.findRequiredViewAsType(source, R.id.imageView_tuxiang, "field 'iv_tupian'", SimpleDraweeView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.textView_name, "field 'tv_name'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.textView_number, "field 'tv_number'", TextView.class);
    view = finder.findRequiredView(source, R.id.textView_focus, "field 'tv_focus' and method 'onViewClicked'");
    target.tv_focus = finder.castView(view, R.id.textView_focus, "field 'tv_focus'", TextView.class);
    view2131297376 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one's
    // handling is re-enabled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_into = finder.findRequiredViewAsType(source, R.id.school_into, "field 'tv_into'", TextView.class);
    target.tv_information = finder.findRequiredViewAsType(source, R.id.texTView_school_information, "field 'tv_information'", TextView.class);
    target.sl_list = finder.findRequiredViewAsType(source, R.id.noscrool_listview, "field 'sl_list'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_tupian = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_focus = null;
    target.tv_into = null;
    target.tv_information = null;
    target.sl_list = null;

    // Removing the listener drops the anonymous class's reference to target.
    view2131297376.setOnClickListener(null);
    view2131297376 = null;

    this.target = null;
  }
}
