/*
 * Connects SchoolInformationActivity's bound fields and its click handler. The constructor finds
 * each view in source through the Finder and assigns it to the target. Each of the four clickable
 * views gets a DebouncingOnClickListener that calls onViewClicked. unbind undoes this: it sets the
 * fields to null, removes the listeners and drops the target, and it can run only once.
 */
package com.torleren.diyiketang.activity.school;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollListView;

public class SchoolInformationActivity_ViewBinding<T extends SchoolInformationActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clicked views only so that unbind can remove the listeners from the
   * same views they were set on.
   */
  private View view2131296785;

  private View view2131296969;

  private View view2131297376;

  private View view2131296777;

  public SchoolInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string passed with each lookup names the field and method that a failed
    // lookup would report.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view2131296785 = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_tupian = finder.findRequiredViewAsType(source, R.id.imageView_tuxiang, "field 'iv_tupian'", SimpleDraweeView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.textView_name, "field 'tv_name'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.textView_number, "field 'tv_number'", TextView.class);
    view = finder.findRequiredView(source, R.id.textView_focus, "field 'tv_focus' and method 'onViewClicked'");
    target.tv_focus = finder.castView(view, R.id.textView_focus, "field 'tv_focus'", TextView.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_into = finder.findRequiredViewAsType(source, R.id.school_into, "field 'tv_into'", TextView.class);
    target.tv_information = finder.findRequiredViewAsType(source, R.id.texTView_school_information, "field 'tv_information'", TextView.class);
    target.sl_list = finder.findRequiredViewAsType(source, R.id.noscrool_listview, "field 'sl_list'", NoScrollListView.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.linearLayout_all, "field 'allLayout'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.member_pay_look_video_tv, "field 'memberPayLookVideoTv' and method 'onViewClicked'");
    target.memberPayLookVideoTv = finder.castView(view, R.id.member_pay_look_video_tv, "field 'memberPayLookVideoTv'", TextView.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left has no field on the target, so only its listener is set and the view is kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131296777 = view;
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
    // A second call throws, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMiddel = null;
    target.iv_right = null;
    target.iv_tupian = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_focus = null;
    target.tv_into = null;
    target.tv_information = null;
    target.sl_list = null;
    target.allLayout = null;
    target.memberPayLookVideoTv = null;

    // Removing each listener drops its reference to the target activity before the saved view is
    // cleared.
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;

    this.target = null;
  }
}
