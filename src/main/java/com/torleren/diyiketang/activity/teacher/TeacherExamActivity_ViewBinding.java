/*
 * Binds the eight view fields of a TeacherExamActivity and sends clicks on iv_left and tv_confirm
 * to onViewClicked; unbind undoes both. The two clickable views are looked up with
 * findRequiredView and then cast separately. They are kept in ivLeftClick and tvConfirmClick so
 * that unbind can remove their listeners. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.torleren.diyiketang.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class TeacherExamActivity_ViewBinding<T extends TeacherExamActivity> implements Unbinder {
  protected T target;

  private View ivLeftClick;

  private View tvConfirmClick;

  /**
   * target is final so the anonymous click listeners below can call onViewClicked on it.
   */
  public TeacherExamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled and the main thread has moved on, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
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

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvConfirm = null;

    // Each listener is removed before its stored view is dropped, so a later tap cannot reach
    // onViewClicked on a cleared target.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;

    this.target = null;
  }
}
