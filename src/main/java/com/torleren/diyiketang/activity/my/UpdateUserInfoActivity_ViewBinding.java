/*
 * Looks up the views of the user-info screen inside a source through a Butter Knife Finder, stores
 * them in the activity's fields, and attaches click listeners to eleven of them, all of which
 * forward to the activity's single onClick(View) method. Each click-bound view is also kept in a
 * private field of this binding so unbind can detach its listener later. The constructor must run
 * before the activity touches any bound field. unbind, called once, nulls every field it set and
 * removes every listener it added, and a second unbind throws.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.wheelview.WheelView;

public class UpdateUserInfoActivity_ViewBinding<T extends UpdateUserInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled and whose onClick receives every click; this binding
   * clears the reference in unbind.
   */
  protected T target;

  /**
   * Holds the view that got a click listener in the constructor so unbind can remove that
   * listener; each of the other ten View fields below does the same for its own view.
   */
  private View view2131296936;

  private View view2131296777;

  private View view2131296925;

  private View view2131296922;

  private View view2131296932;

  private View view2131296934;

  private View view2131296938;

  private View view2131296905;

  private View view2131296933;

  private View view2131296926;

  private View view2131297100;

  /**
   * target is final because every anonymous listener below captures it to call target.onClick.
   * Each lookup is required: if a view is missing from source, or a typed lookup finds a view of
   * another class, the Finder fails with a message built from the quoted description. A layout
   * that drops or changes any of these ids therefore breaks binding at this point, not later.
   */
  public UpdateUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each click-bound view: it is fetched first as a plain View so that one instance
    // can be cast into the activity's field, remembered in a binding field and given a listener.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131296936 = view;
    // DebouncingOnClickListener forwards through doClick and, as Butter Knife implements it, drops
    // further clicks that arrive before its re-enable, posted to the main thread, has run, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the clicked view itself; all eleven listeners call the same method, so that
        // view is the only thing that tells one row's click from another.
        target.onClick(p0);
      }
    });
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_left, "field 'ivBack'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle is bound to the id tv_middel exactly as written; the id here must match the layout's
    // id character for character.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_photo = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uNameUinfo = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'uNameUinfo'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onClick'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipCode = finder.findRequiredViewAsType(source, R.id.vip_code, "field 'vipCode'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_shenfen, "field 'llShenfen' and method 'onClick'");
    target.llShenfen = finder.castView(view, R.id.ll_shenfen, "field 'llShenfen'", LinearLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = finder.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through addressPop get no listener from this binding, only a field
    // assignment.
    target.vipCodeLl = finder.findRequiredViewAsType(source, R.id.vip_code_ll, "field 'vipCodeLl'", LinearLayout.class);
    target.tvShenfen = finder.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The three wheel fields use the project's WheelView class, so the layout must declare that
    // class for these ids or the typed lookup fails.
    target.idProvince = finder.findRequiredViewAsType(source, R.id.id_province, "field 'idProvince'", WheelView.class);
    target.idCity = finder.findRequiredViewAsType(source, R.id.id_city, "field 'idCity'", WheelView.class);
    target.idDistrict = finder.findRequiredViewAsType(source, R.id.id_district, "field 'idDistrict'", WheelView.class);
    target.addressPop = finder.findRequiredViewAsType(source, R.id.address_pop, "field 'addressPop'", LinearLayout.class);
    // The last click-bound view; like the others it gets its own field so unbind can clear its
    // listener.
    view = finder.findRequiredView(source, R.id.person_ll, "field 'personLl' and method 'onClick'");
    target.personLl = finder.castView(view, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called at most once per binding; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 35 fields set in the constructor are nulled so the activity no longer refers to the
    // views of a layout that is being torn down.
    target.tvLeft = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.tvTime = null;
    target.llTime = null;
    target.allLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.iv_photo = null;
    target.titleContent = null;
    target.llPhoto = null;
    target.uNameUinfo = null;
    target.llName = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvSign = null;
    target.llSign = null;
    target.tvWork = null;
    target.llWork = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.vipCode = null;
    target.llShenfen = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.vipCodeLl = null;
    target.tvShenfen = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.idProvince = null;
    target.idCity = null;
    target.idDistrict = null;
    target.addressPop = null;
    target.personLl = null;

    // Removing each listener takes the anonymous listener objects, which hold target, off the
    // views, and nulling the field means this binding no longer holds the view either. These
    // eleven fields are non-null here because the constructor either assigned all of them or
    // threw.
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;

    // Cleared only after every field and listener above has been released, so if anything above
    // throws, the binding is not yet marked as cleared.
    this.target = null;
  }
}
