/*
 * Fills the menu row holder's image and title fields from the source view when it is constructed,
 * and nulls them again on unbind. The kept target reference marks whether the binding is still
 * live.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class IntegralMallMenuAdapter$ViewHolder_ViewBinding<T extends IntegralMallMenuAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public IntegralMallMenuAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.menuImg = finder.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuTitle = finder.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuImg = null;
    target.menuTitle = null;

    this.target = null;
  }
}
