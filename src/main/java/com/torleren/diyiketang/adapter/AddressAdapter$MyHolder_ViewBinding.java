/*
 * Fills the seven view fields of an AddressAdapter.MyHolder from the given source and clears them
 * on unbind. It fails on any absent id or wrong view type. The holder attaches its click listeners
 * right after this binding, so these fields must be set by the time that binding call returns.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AddressAdapter$MyHolder_ViewBinding<T extends AddressAdapter.MyHolder> implements Unbinder {
  protected T target;

  public AddressAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.adressDel = finder.findRequiredViewAsType(source, R.id.adress_del, "field 'adressDel'", TextView.class);
    target.edit = finder.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.setDefaultIv = finder.findRequiredViewAsType(source, R.id.set_default_iv, "field 'setDefaultIv'", ImageView.class);
    // setDefault is a RelativeLayout used as the click area for the default choice, while
    // setDefaultIv is the ImageView whose picture the adapter switches.
    target.setDefault = finder.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nickName = null;
    target.phone = null;
    target.address = null;
    target.adressDel = null;
    target.edit = null;
    target.setDefaultIv = null;
    target.setDefault = null;

    this.target = null;
  }
}
