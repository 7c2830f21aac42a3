/*
 * Fills and clears the three view fields of an EverybodyAdapter.ViewHolder. The constructor looks
 * up each view by id in source through the Finder, which requires it to exist with the given type.
 * unbind later sets all three back to null.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class EverybodyAdapter$ViewHolder_ViewBinding<T extends EverybodyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EverybodyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.productTitle = finder.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = finder.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productImg = finder.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind drops the target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productTitle = null;
    target.productPrice = null;
    target.productImg = null;

    this.target = null;
  }
}
