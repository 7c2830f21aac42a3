/*
 * Binds PublishActivity's layout views to its fields and sends clicks on four of them to the
 * activity's single onClick method. The constructor looks up every view by id once and keeps the
 * four clickable views in private fields. unbind undoes that work and may run only once. After it,
 * neither the activity's fields nor any listener refers to a view.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener; the three View fields below serve the same
   * purpose.
   */
  private View ivLeftView;

  private View tvRightView;

  private View ivPhotoView;

  private View lyPhotoView;

  public PublishActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names the field if the id is missing from the layout,
    // and castView throws if the view is not an ImageView, so a layout mismatch shows up here
    // rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener collapses rapid repeat clicks, and all four listeners forward to the
    // same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContext = finder.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.btnPublish = finder.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
    // The iv_photo field is filled from the business_license_img view, not from a view named after
    // the field.
    view = finder.findRequiredView(source, R.id.business_license_img, "field 'iv_photo' and method 'onClick'");
    target.iv_photo = finder.castView(view, R.id.business_license_img, "field 'iv_photo'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Likewise ly_photo comes from add_business_license and must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.add_business_license, "field 'ly_photo' and method 'onClick'");
    target.ly_photo = finder.castView(view, R.id.add_business_license, "field 'ly_photo'", LinearLayout.class);
    lyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etTitle = null;
    target.etContext = null;
    target.btnPublish = null;
    target.iv_photo = null;
    target.ly_photo = null;

    // Each listener holds the activity through the captured target, so detaching it stops the view
    // from keeping the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    lyPhotoView.setOnClickListener(null);
    lyPhotoView = null;

    this.target = null;
  }
}
