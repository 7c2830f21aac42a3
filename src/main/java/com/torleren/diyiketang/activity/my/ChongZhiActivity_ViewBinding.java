/*
 * Looks up ChongZhiActivity's views in the given source, stores them in the activity's fields, and
 * sends clicks on iv_left and text_recharge to the single onViewClicked method, which tells them
 * apart by view. All binding happens in the constructor and unbind reverses it. unbind may run
 * only once, since a second call finds target null and throws.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ChongZhiActivity_ViewBinding<T extends ChongZhiActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the iv_left view.
   */
  private View view2131293738;

  /**
   * Kept only so unbind can take the click listener off the text_recharge view.
   */
  private View view2131296595;

  public ChongZhiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so every
    // view bound here must exist in it.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131293738 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no stored reference.
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.textMoney = finder.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.editMoney = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = finder.findRequiredView(source, R.id.text_recharge, "field 'textRecharge' and method 'onViewClicked'");
    target.textRecharge = finder.castView(view, R.id.text_recharge, "field 'textRecharge'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.textMoney = null;
    target.editMoney = null;
    target.textRecharge = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    view2131293738.setOnClickListener(null);
    view2131293738 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;

    this.target = null;
  }
}
