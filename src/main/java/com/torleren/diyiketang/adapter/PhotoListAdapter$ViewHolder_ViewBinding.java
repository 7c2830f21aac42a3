/*
 * Fills the photo holder's image view and container from the source view by resource id, and
 * unbind sets them back to null. The target is dropped after the first unbind, so a second call
 * throws.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class PhotoListAdapter$ViewHolder_ViewBinding<T extends PhotoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PhotoListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when no view with this id exists, rather than leaving the field
    // null.
    target.mImage = finder.findRequiredViewAsType(source, R.id.adapter_photo_list_image, "field 'mImage'", ImageView.class);
    target.itemView = finder.findRequiredViewAsType(source, R.id.adapter_photo_list, "field 'itemView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.itemView = null;

    this.target = null;
  }
}
