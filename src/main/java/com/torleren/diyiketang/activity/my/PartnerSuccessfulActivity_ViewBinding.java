/*
 * Generated ButterKnife binding for PartnerSuccessfulActivity. The constructor looks up each
 * required view in the source, casts it into the matching activity field, and wires four of them
 * to onViewClicked. unbind reverses this by nulling the fields and removing those four click
 * listeners, and a second unbind call throws.
 */
package com.torleren.diyiketang.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollRecyclerView;

public class PartnerSuccessfulActivity_ViewBinding<T extends PartnerSuccessfulActivity> implements Unbinder {
  /**
   * Held until unbind; it is null afterwards, which is what unbind checks to reject a repeat call.
   */
  protected T target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296379;

  private View view2131297716;

  private View view2131297778;

  private View view2131297452;

  public PartnerSuccessfulActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the quoted text names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296379 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks and otherwise calls doClick, which
    // passes the view on to onViewClicked to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuanxinjin, "field 'zhuanxinjin' and method 'onViewClicked'");
    target.zhuanxinjin = finder.castView(view, R.id.zhuanxinjin, "field 'zhuanxinjin'", TextView.class);
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and fails with the quoted field name on a missing id or a wrong type.
    target.totalPerson = finder.findRequiredViewAsType(source, R.id.total_person, "field 'totalPerson'", TextView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", LinearLayout.class);
    target.pingtaiFenhng = finder.findRequiredViewAsType(source, R.id.pingtai_fenhng, "field 'pingtaiFenhng'", TextView.class);
    target.ipoNum = finder.findRequiredViewAsType(source, R.id.ipo_num, "field 'ipoNum'", TextView.class);
    target.moneyLl = finder.findRequiredViewAsType(source, R.id.money_ll, "field 'moneyLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.watch_detail, "field 'watchDetail' and method 'onViewClicked'");
    target.watchDetail = finder.castView(view, R.id.watch_detail, "field 'watchDetail'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myPartner = finder.findRequiredViewAsType(source, R.id.my_partner, "field 'myPartner'", TextView.class);
    target.textVipnum = finder.findRequiredViewAsType(source, R.id.text_vipnum, "field 'textVipnum'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.text_partner, "field 'tv_number'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_onclick, "field 'textOnclick' and method 'onViewClicked'");
    target.textOnclick = finder.castView(view, R.id.text_onclick, "field 'textOnclick'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", NoScrollRecyclerView.class);
    target.myLin = finder.findRequiredViewAsType(source, R.id.my_lin, "field 'myLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is only nulled at the end of this method, so this check makes a second unbind fail
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.zhuanxinjin = null;
    target.totalPerson = null;
    target.textView = null;
    target.tv = null;
    target.pingtaiFenhng = null;
    target.ipoNum = null;
    target.moneyLl = null;
    target.watchDetail = null;
    target.myPartner = null;
    target.textVipnum = null;
    target.tv_number = null;
    target.textOnclick = null;
    target.num = null;
    target.recycleView = null;
    target.myLin = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbind.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
