/*
 * Fills and clears the seven view fields of a ZxingActivity. Each id in the constructor is
 * required and cast to its field type, so a missing or mistyped view throws. unbind nulls the same
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ZxingActivity_ViewBinding<T extends ZxingActivity> implements Unbinder {
  protected T target;

  public ZxingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // iv_left is bound as a TextView here, so the view with that id in this layout must be a
    // TextView.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", TextView.class);
    target.iconDiscern = finder.findRequiredViewAsType(source, R.id.icon_discern, "field 'iconDiscern'", TextView.class);
    target.imageZxing = finder.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
    target.textSave = finder.findRequiredViewAsType(source, R.id.text_save, "field 'textSave'", TextView.class);
    target.textShare = finder.findRequiredViewAsType(source, R.id.text_share, "field 'textShare'", TextView.class);
    target.iconSchool = finder.findRequiredViewAsType(source, R.id.icon_school, "field 'iconSchool'", TextView.class);
    target.zxingSchool = finder.findRequiredViewAsType(source, R.id.zxing_school, "field 'zxingSchool'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.iconDiscern = null;
    target.imageZxing = null;
    target.textSave = null;
    target.textShare = null;
    target.iconSchool = null;
    target.zxingSchool = null;

    this.target = null;
  }
}
