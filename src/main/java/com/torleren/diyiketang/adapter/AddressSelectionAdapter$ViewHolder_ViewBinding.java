/*
 * Fills seven view fields of an AddressSelectionAdapter.ViewHolder from the given source and
 * clears them again on unbind. It fails at once if any id is missing or holds another view type.
 * The default marker is bound as a CheckBox, which the adapter checks or unchecks on each bind.
 */
package com.torleren.diyiketang.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AddressSelectionAdapter$ViewHolder_ViewBinding<T extends AddressSelectionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AddressSelectionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.detailedAddress = finder.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", TextView.class);
    target.setDefault = finder.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", CheckBox.class);
    target.addressEdit = finder.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", TextView.class);
    // Writes the holder's own itemView field, a LinearLayout found by R.id.item_view, rather than
    // the row root passed to the ViewHolder constructor.
    target.itemView = finder.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.addressDelete = finder.findRequiredViewAsType(source, R.id.address_delete, "field 'addressDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userName = null;
    target.phoneNumber = null;
    target.detailedAddress = null;
    target.setDefault = null;
    target.addressEdit = null;
    target.itemView = null;
    target.addressDelete = null;

    this.target = null;
  }
}
