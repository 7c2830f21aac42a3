/*
 * Fills the eleven view fields of the record row holder from the source view by id and type, and
 * nulls all of them on unbind. The kept target reference shows whether the binding is still live.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class IntegralRecordAdapter$MyViewHolder_ViewBinding<T extends IntegralRecordAdapter.MyViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If the row layout lacks one of these ids, or holds a view of another
   * type there, construction fails. The description string names the field in that error.
   */
  public IntegralRecordAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImgHead = finder.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPostage = finder.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivCopy = finder.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.tvAffirm = finder.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImgHead = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvIntegral = null;
    target.tvMoney = null;
    target.tvUnit = null;
    target.tvPostage = null;
    target.tvOrder = null;
    target.ivCopy = null;
    target.tvAffirm = null;
    target.ll = null;

    // Clearing the target last marks this binding as spent and drops its hold on the holder.
    this.target = null;
  }
}
