/*
 * Binds SchoolCourseActivity's title-bar, date-row and description views to its fields by resource
 * id. Clicks on the back icon, the done text and the two date rows are routed to the activity's
 * onViewClicked. The constructor finds each required view in source through the Finder, casting it
 * to the field's type. The four clickable views are also kept here so unbind can remove their
 * listeners after clearing the target fields. Because unbind nulls the target at the end, calling
 * it twice throws.
 */
package com.torleren.diyiketang.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class SchoolCourseActivity_ViewBinding<T extends SchoolCourseActivity> implements Unbinder {

  protected T target;

  /**
   * Duplicates of the clickable target fields, needed because those fields are nulled before the
   * listeners are detached.
   */
  private View ivLeftView;
  private View tvRightView;
  private View beginTimeView;
  private View endTimeView;

  /**
   * A missing id makes the Finder throw with the quoted description, so the layout must contain
   * every view bound here.
   */
  public SchoolCourseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view; listeners capture only target, so the reassignments are
    // safe.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tvBeginTime = finder.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    // The begin row is the click target that opens the picker, while tvBeginTime, bound just
    // before, is the text that shows the chosen date.
    view = finder.findRequiredView(source, R.id.begin_time, "field 'beginTime' and method 'onViewClicked'");
    target.beginTime = finder.castView(view, R.id.begin_time, "field 'beginTime'", RelativeLayout.class);
    beginTimeView = view;
    // Debounced like the other listeners, so a rapid second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.endTimeTv = finder.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'", RelativeLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-and-input only, so it gets no listener and no private copy.
    target.textDescription = finder.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Thrown on a second call, because the target is cleared only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvBeginTime = null;
    target.beginTime = null;
    target.endTimeTv = null;
    target.endTime = null;
    target.textDescription = null;

    // Detaching the listeners drops their captured reference to the target, letting the activity
    // be collected.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;

    // Cleared last so the guard above marks a fully completed unbind.
    this.target = null;
  }
}
