/*
 * Fills SchoolPhone's @BindView fields, editPhone among them, from the layout. It wires iv_left
 * and tv_right so that clicks reach SchoolPhone.onViewClicked, which closes the screen or
 * validates and returns the number. The constructor also keeps both clickable views in private
 * fields, because unbind needs them to remove the listeners after it nulls the activity's fields.
 * After unbind, target is null and the binding cannot be reused, since a second unbind throws.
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

public class SchoolPhone_ViewBinding<T extends SchoolPhone> implements Unbinder {
  protected T target;

  /**
   * The iv_left view, held so its listener can be removed in unbind.
   */
  private View view2131296777;

  /**
   * The tv_right view, held so its listener can be removed in unbind.
   */
  private View view2131297623;

  public SchoolPhone_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // If iv_left is absent or not an ImageView, binding throws, and the message names the field
    // and onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // The debounced listener forwards a click with the clicked view, whose id onViewClicked
    // switches on. A second tap before clicks are re-enabled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // editPhone must be an EditText, because SchoolPhone reads its text to validate and return the
    // number.
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.reSchoolname = finder.findRequiredViewAsType(source, R.id.re_schoolname, "field 'reSchoolname'", RelativeLayout.class);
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
    target.editPhone = null;
    target.reSchoolname = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;

    this.target = null;
  }
}
