/*
 * Binds the exam result screen's views to an ExamGradeActivity for ButterKnife and releases them
 * again. The constructor looks up each required view in the source, casts it and stores it on the
 * target. The four clickable views also get a debounced listener that calls target.onViewClicked
 * and are kept here so unbind can detach them. unbind() nulls the target's fields, removes those
 * listeners and clears the target, and a second call throws.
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

public class ExamGradeActivity_ViewBinding<T extends ExamGradeActivity> implements Unbinder {
  protected T target;

  private View view2131296777;

  private View view2131296393;

  private View view2131296388;

  private View view2131296781;

  /**
   * A missing view or wrong type fails here at bind time, with the quoted field name in
   * ButterKnife's error.
   */
  public ExamGradeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBg = finder.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    // Found as a plain View first so the same instance gets the cast field, the stored reference
    // and the listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.rlCheck = finder.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rlNoPass = finder.findRequiredViewAsType(source, R.id.rl_no_pass, "field 'rlNoPass'", RelativeLayout.class);
    target.ivIconHead = finder.findRequiredViewAsType(source, R.id.iv_icon_head, "field 'ivIconHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // The two bottom buttons are bound as TextView, matching the field types declared in the
    // activity.
    view = finder.findRequiredView(source, R.id.btn_stroll, "field 'btnStroll' and method 'onViewClicked'");
    target.btnStroll = finder.castView(view, R.id.btn_stroll, "field 'btnStroll'", TextView.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_learn_commit, "field 'btnLearnCommit' and method 'onViewClicked'");
    target.btnLearnCommit = finder.castView(view, R.id.btn_learn_commit, "field 'btnLearnCommit'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserTime = finder.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    // The partner image forwards to the same handler, which routes it by id.
    view = finder.findRequiredView(source, R.id.iv_partner, "field 'ivPartner' and method 'onViewClicked'");
    target.ivPartner = finder.castView(view, R.id.iv_partner, "field 'ivPartner'", ImageView.class);
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsPass = finder.findRequiredViewAsType(source, R.id.tv_is_pass, "field 'tvIsPass'", TextView.class);
    // The message view is bound without a listener; the activity only toggles its visibility.
    target.tv_message = finder.findRequiredViewAsType(source, R.id.textView_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBg = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tv1 = null;
    target.rlCheck = null;
    target.tvGrade = null;
    target.tvUnit = null;
    target.rlNoPass = null;
    target.ivIconHead = null;
    target.tvName = null;
    target.tvSign = null;
    target.btnStroll = null;
    target.btnLearnCommit = null;
    target.tvUserTime = null;
    target.ivPartner = null;
    target.tvIsPass = null;
    target.tv_message = null;

    // Detaching each listener drops its hold on the activity before the stored view reference is
    // cleared.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;

    // Clearing the target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
