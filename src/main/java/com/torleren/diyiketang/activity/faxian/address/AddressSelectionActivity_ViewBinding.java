/*
 * Binds the nine view fields of AddressSelectionActivity from the source. It sends clicks on the
 * back arrow and the add-address button to target.onClick through debouncing listeners that ignore
 * quick repeat clicks. Those two views are also kept in private fields, so unbind can detach their
 * listeners after it nulls the target's fields. Every lookup is required, so a missing id or a
 * view of the wrong type fails during construction, with the field named in the error.
 */
package com.torleren.diyiketang.activity.faxian.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AddressSelectionActivity_ViewBinding<T extends AddressSelectionActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which makes a second unbind detectable.
   */
  protected T target;

  private View ivLeftView;

  private View addAddressView;

  public AddressSelectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    // Unlike the editing screen, tvRight gets no listener here, because onClick on this screen
    // handles only iv_left and add_address.
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.addressRecyclerView = finder.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'addressRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onClick'");
    target.addAddress = finder.castView(view, R.id.add_address, "field 'addAddress'", Button.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.addressRecyclerView = null;
    target.addAddress = null;

    // Both fields were set in the constructor, so they are non-null on the first unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;

    // Clearing the target last marks the binding as used up.
    this.target = null;
  }
}
