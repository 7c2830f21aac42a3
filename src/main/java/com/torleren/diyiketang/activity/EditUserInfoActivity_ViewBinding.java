/*
 * Connects EditUserInfoActivity to its views. tv_left and tv_right become both fields and click
 * sources, tv_middel and editorInfo are fields only, and iv_left and the numbered view are click
 * sources only. Every click source is remembered in its own view field, because unbind needs that
 * reference to take the listener off after the activity's fields are gone. After unbind the
 * activity has null view fields and this object cannot be used again.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * Binds the edit screen's title bar and input; the four click ids all go to onViewClicked.
 * 2131296785 (iv_right) is written as a number in the @OnClick, so it stays a number here.
 */
public class EditUserInfoActivity_ViewBinding<T extends EditUserInfoActivity> implements Unbinder {
  protected T target;

  private View view2131297592;

  private View view2131297623;

  private View view2131296777;

  private View view2131296785;

  public EditUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editorInfo = finder.findRequiredViewAsType(source, R.id.editorInfo, "field 'editorInfo'", EditText.class);
    // Only a listener is attached here: the activity has no field for this view, so the
    // description names just the method.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131296785, "method 'onViewClicked'");
    view2131296785 = view;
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
    // target is set to null at the end of unbind, so a second call hits this check and throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.tvMiddel = null;
    target.tvRight = null;
    target.editorInfo = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity after unbinding.
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;

    this.target = null;
  }
}
