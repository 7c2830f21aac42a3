/*
 * Looks up the SetInfoActivity views through a ButterKnife Finder and stores them in the
 * activity's fields. It also routes clicks on five of those views to the activity's single onClick
 * method. Each clickable view is kept in a private field so that unbind can later detach its
 * listener. The constructor runs first, and unbind may run only once: a second call finds target
 * null and throws.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class SetInfoActivity_ViewBinding<T extends SetInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the address view so unbind can remove its click listener; the other view fields below
   * play the same role for their own views.
   */
  private View view2131624412;

  private View view2131624434;

  private View view2131624217;

  private View view2131624173;

  private View view2131624432;

  public SetInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUsername = finder.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // The description string names the field and method involved, for the message ButterKnife
    // reports when a required view is missing from the source.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131624412 = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // fully handled, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which must tell the views apart itself, for
        // example by their ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131624434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = finder.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131624217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
    view2131624173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener, so they need no stored view field; unbind only clears
    // their target fields.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131624432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.tvAddress = null;
    target.tvSex = null;
    target.tvNextStep = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.ivPhoto = null;

    // Removing each listener drops its reference to target, whose onClick it calls.
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624434.setOnClickListener(null);
    view2131624434 = null;
    view2131624217.setOnClickListener(null);
    view2131624217 = null;
    view2131624173.setOnClickListener(null);
    view2131624173 = null;
    view2131624432.setOnClickListener(null);
    view2131624432 = null;

    // Cleared last because this is the marker the check at the top of unbind reads.
    this.target = null;
  }
}
