/*
 * Assigns the seven annotated view fields of a ReserveationActivity from the source when
 * constructed, and sets them back to null on unbind; target is kept only so that unbind can reach
 * those fields.
 */
package com.torleren.diyiketang.livestream;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

// Generated code from Butter Knife. Do not modify!
public class ReserveationActivity_ViewBinding<T extends ReserveationActivity> implements Unbinder {
  protected T target;

  public ReserveationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // In Butter Knife, findRequiredViewAsType fails when the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.reserveBanner = finder.findRequiredViewAsType(source, R.id.reserve_banner, "field 'reserveBanner'", ImageView.class);
    target.reserveTitle = finder.findRequiredViewAsType(source, R.id.reserve_title, "field 'reserveTitle'", TextView.class);
    target.reserveContent = finder.findRequiredViewAsType(source, R.id.reserve_content, "field 'reserveContent'", TextView.class);
    target.reserveTime = finder.findRequiredViewAsType(source, R.id.reserve_time, "field 'reserveTime'", TextView.class);
    target.reserveNumber = finder.findRequiredViewAsType(source, R.id.reserve_number, "field 'reserveNumber'", TextView.class);
    target.reservePrice = finder.findRequiredViewAsType(source, R.id.reserve_price, "field 'reservePrice'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.reserveBanner = null;
    target.reserveTitle = null;
    target.reserveContent = null;
    target.reserveTime = null;
    target.reserveNumber = null;
    target.reservePrice = null;

    // Clearing target here is what lets a repeated unbind be detected above.
    this.target = null;
  }
}
