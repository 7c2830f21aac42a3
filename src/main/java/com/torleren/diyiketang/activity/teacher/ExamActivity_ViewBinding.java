/*
 * Binds the exam screen's views to an ExamActivity for ButterKnife and tears that binding down
 * again. The constructor looks up every required view in the source, casts it and stores it in the
 * matching field on the target. For each clickable view it also keeps the view in a field here and
 * attaches a debounced listener that forwards to target.onViewClicked. unbind() reverses this: it
 * nulls the target's fields, detaches every listener and clears the target. The binding is meant
 * to be created once and unbound once; a second unbind throws.
 */
package com.torleren.diyiketang.activity.teacher;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ExamActivity_ViewBinding<T extends ExamActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; set back to null there, which is also the marker that unbind
   * has already run.
   */
  protected T target;

  /**
   * Each of the eight View fields keeps one view that received a click listener, so unbind can
   * detach exactly those listeners later.
   */
  private View view2131296777;

  private View view2131297623;

  private View view2131297637;

  private View view2131296390;

  private View view2131296414;

  private View view2131296415;

  private View view2131296416;

  private View view2131296417;

  /**
   * The quoted text in each lookup names the field and method, and ButterKnife puts it in the
   * error it raises when a required view is missing or has the wrong type, so a layout mismatch
   * fails here at bind time.
   */
  public ExamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are fetched as a plain View first and then cast, so the same instance is
    // assigned to the field, stored for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once; target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvExamType = finder.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
    target.tvExamTitle = finder.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tvExamTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = finder.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rlAnswer = finder.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    // All four check boxes and the header and next buttons share one handler, so onViewClicked
    // must tell them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.cb_a, "field 'cbA' and method 'onViewClicked'");
    target.cbA = finder.castView(view, R.id.cb_a, "field 'cbA'", CheckBox.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_b, "field 'cbB' and method 'onViewClicked'");
    target.cbB = finder.castView(view, R.id.cb_b, "field 'cbB'", CheckBox.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_c, "field 'cbC' and method 'onViewClicked'");
    target.cbC = finder.castView(view, R.id.cb_c, "field 'cbC'", CheckBox.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_d, "field 'cbD' and method 'onViewClicked'");
    target.cbD = finder.castView(view, R.id.cb_d, "field 'cbD'", CheckBox.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The answer field is bound without a listener; only its reference is needed.
    target.et_answer = finder.findRequiredViewAsType(source, R.id.editText_answer, "field 'et_answer'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping views of a torn-down layout.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvSubmit = null;
    target.tvCount = null;
    target.tvExamType = null;
    target.tvExamTitle = null;
    target.btnNext = null;
    target.llSelect = null;
    target.rlAnswer = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.cbD = null;
    target.et_answer = null;

    // Removing each listener drops the anonymous listener's hold on the target before the stored
    // view reference is cleared.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    // Clearing the target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
