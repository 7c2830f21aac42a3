/*
 * Binds the back arrow, title and button of ApplyForAnchorsFeedBackActivity by id, and nulls them
 * on unbind so the activity keeps no view references.
 */
package com.torleren.diyiketang.livestream;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ApplyForAnchorsFeedBackActivity_ViewBinding<T extends ApplyForAnchorsFeedBackActivity> implements Unbinder {
  protected T target;

  public ApplyForAnchorsFeedBackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, naming the field given in the
    // string.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.btn = finder.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.btn = null;

    this.target = null;
  }
}
