/*
 * Fills the four view fields of a MembersAreaAdapter row holder by id from the source view when it
 * is constructed, and unbind sets them back to null. The held target reference records whether the
 * binding is still live.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MembersAreaAdapter$ViewHolder_ViewBinding<T extends MembersAreaAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MembersAreaAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, with a message naming the quoted field, if the id is absent
    // from the source view or the view has another type.
    target.productImg = finder.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productExchange = finder.findRequiredViewAsType(source, R.id.product_exchange, "field 'productExchange'", TextView.class);
    target.productTitle = finder.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = finder.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the holder again, so
    // each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImg = null;
    target.productExchange = null;
    target.productTitle = null;
    target.productPrice = null;

    this.target = null;
  }
}
