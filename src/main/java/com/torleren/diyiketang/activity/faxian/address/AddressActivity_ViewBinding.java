/*
 * Binds the views of the address-editing screen to AddressActivity's fields when constructed, and
 * releases them in unbind. The constructor finds each view by resource id in the source through
 * the Finder and casts it to the type of its field. Seven of the views are clickable: each is also
 * kept in a private field here and gets a debouncing listener that forwards to target.onClick.
 * unbind nulls the target's fields, detaches those seven listeners and drops the target, so it can
 * run only once per binding.
 */
package com.torleren.diyiketang.activity.faxian.address;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.wheelview.WheelView;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null at the end of unbind, which is how
   * a second unbind is detected.
   */
  protected T target;

  /**
   * Each view that gets a click listener is kept in its own field like this one, so unbind can
   * still reach it after the target's fields are nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  private View selectLocationView;

  private View tvMisterView;

  private View tvMadamView;

  private View btnCancelView;

  private View btnConfirmView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type fails here. The
   * description string names the field and method in that error, which means the layout and the
   * activity's fields must stay in step.
   */
  public AddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // A clickable view is looked up once and then cast, so the same instance goes into the target
    // field, the private field and the listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a repeat click that fires before the last one has
    // been handled. All seven listeners call the same target.onClick, so that method must tell the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.inputName = finder.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
    target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    view = finder.findRequiredView(source, R.id.select_location, "field 'selectLocation' and method 'onClick'");
    target.selectLocation = finder.castView(view, R.id.select_location, "field 'selectLocation'", TextView.class);
    selectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.setDefault = finder.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", SwitchCompat.class);
    view = finder.findRequiredView(source, R.id.tv_mister, "field 'tvMister' and method 'onClick'");
    target.tvMister = finder.castView(view, R.id.tv_mister, "field 'tvMister'", TextView.class);
    tvMisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_madam, "field 'tvMadam' and method 'onClick'");
    target.tvMadam = finder.castView(view, R.id.tv_madam, "field 'tvMadam'", TextView.class);
    tvMadamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.detailedAddress = finder.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three wheel views and the addressPop container get no listener here and are only bound
    // as fields.
    target.idProvince = finder.findRequiredViewAsType(source, R.id.id_province, "field 'idProvince'", WheelView.class);
    target.idCity = finder.findRequiredViewAsType(source, R.id.id_city, "field 'idCity'", WheelView.class);
    target.idDistrict = finder.findRequiredViewAsType(source, R.id.id_district, "field 'idDistrict'", WheelView.class);
    target.addressPop = finder.findRequiredViewAsType(source, R.id.address_pop, "field 'addressPop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.inputName = null;
    target.phoneNumber = null;
    target.selectLocation = null;
    target.setDefault = null;
    target.tvMister = null;
    target.tvMadam = null;
    target.detailedAddress = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.idProvince = null;
    target.idCity = null;
    target.idDistrict = null;
    target.addressPop = null;

    // Each of these fields was set in the constructor, so none of them is null on the first
    // unbind. Detaching the listener stops a late click from reaching an activity whose fields are
    // already null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
    tvMisterView.setOnClickListener(null);
    tvMisterView = null;
    tvMadamView.setOnClickListener(null);
    tvMadamView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // Clearing target last marks the binding as used up.
    this.target = null;
  }
}
