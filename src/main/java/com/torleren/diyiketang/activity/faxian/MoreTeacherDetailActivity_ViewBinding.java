/*
 * Binds MoreTeacherDetailActivity's ten view fields by resource id and clears them again in
 * unbind. These include the head image view and the honor and experience text views. The lookups
 * write straight into the activity's package-visible fields, so the names and types here must
 * match those declared there. No click listeners are attached; the left image's finish listener is
 * set in the activity itself.
 */
package com.torleren.diyiketang.activity.faxian;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class MoreTeacherDetailActivity_ViewBinding<T extends MoreTeacherDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws at bind time, with the
   * quoted field description in the message.
   */
  public MoreTeacherDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.simImageHead = finder.findRequiredViewAsType(source, R.id.sim_image_head, "field 'simImageHead'", SimpleDraweeView.class);
    target.tvHonor = finder.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
    target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.simImageHead = null;
    target.tvHonor = null;
    target.tvExperience = null;

    // Nulled after the fields, so this binding no longer holds the activity once unbind returns.
    this.target = null;
  }
}
