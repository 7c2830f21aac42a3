/*
 * Binds the six views of ApplyForAnchorsInfoActivity, including the three input fields, and nulls
 * them all on unbind.
 */
package com.torleren.diyiketang.livestream;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ApplyForAnchorsInfoActivity_ViewBinding<T extends ApplyForAnchorsInfoActivity> implements Unbinder {
  protected T target;

  public ApplyForAnchorsInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if its id is missing or the view is of another type; the string
    // names the field in that error.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.btn = finder.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    // The inputs are bound as TextView, so any TextView subclass in the layout, such as an
    // EditText, fits.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etCard = finder.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.btn = null;
    target.etName = null;
    target.etPhone = null;
    target.etCard = null;

    this.target = null;
  }
}
