/*
 * Binds a SchoolApplyActivity's views to its fields by resource id and sends clicks on eight of
 * them to the activity's single onViewClicked method. The constructor looks each view up in source
 * through the Finder and casts it to the field's type. Clickable views are also kept in private
 * fields so that unbind can detach their listeners later. unbind clears every field and listener,
 * then drops the target. A second unbind call therefore fails instead of running again.
 */
package com.torleren.diyiketang.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class SchoolApplyActivity_ViewBinding<T extends SchoolApplyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, so unbind uses it as the marker that
   * bindings are still live.
   */
  protected T target;

  /**
   * These hold the same View objects as the matching target fields, so listeners can still be
   * removed after the target fields have been nulled.
   */
  private View ivLeftView;
  private View tvRightView;
  private View reSchoolnameView;
  private View reSchooltypeView;
  private View reSchoolcourseView;
  private View reSchooladdressView;
  private View reSchoolphoneView;
  private View reNameView;

  /**
   * Each findRequired call throws, with its description string, if the id is missing from source,
   * so a layout without any of these views fails here rather than at first use.
   */
  public SchoolApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view; the listeners capture only the final target, never this
    // variable, so reassigning it is harmless.
    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Find and cast are separate steps here, unlike the display-only fields, because the raw View
    // is needed both for the field and for the listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing wrapper ignores a click that arrives right after another bound
    // click, before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is passed through so onViewClicked can tell the eight sources apart by
        // id.
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.re_schoolname, "field 'reSchoolname' and method 'onViewClicked'");
    target.reSchoolname = finder.castView(view, R.id.re_schoolname, "field 'reSchoolname'", RelativeLayout.class);
    reSchoolnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_schooltype, "field 'reSchooltype' and method 'onViewClicked'");
    target.reSchooltype = finder.castView(view, R.id.re_schooltype, "field 'reSchooltype'", RelativeLayout.class);
    reSchooltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_schoolcourse, "field 'reSchoolcourse' and method 'onViewClicked'");
    target.reSchoolcourse = finder.castView(view, R.id.re_schoolcourse, "field 'reSchoolcourse'", RelativeLayout.class);
    reSchoolcourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_schooladdress, "field 'reSchooladdress' and method 'onViewClicked'");
    target.reSchooladdress = finder.castView(view, R.id.re_schooladdress, "field 'reSchooladdress'", RelativeLayout.class);
    reSchooladdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_schoolphone, "field 'reSchoolphone' and method 'onViewClicked'");
    target.reSchoolphone = finder.castView(view, R.id.re_schoolphone, "field 'reSchoolphone'", RelativeLayout.class);
    reSchoolphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fields from here to textPersonname are display-only and get no listener.
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textType = finder.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textPersonname = finder.findRequiredViewAsType(source, R.id.text_personname, "field 'textPersonname'", TextView.class);
    // reName is the last clickable view and is bound after the display fields.
    view = finder.findRequiredView(source, R.id.re_name, "field 'reName' and method 'onViewClicked'");
    target.reName = finder.castView(view, R.id.re_name, "field 'reName'", RelativeLayout.class);
    reNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call; the target is cleared only at the end, so a partly failed
    // unbind would not reach this state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.reSchoolname = null;
    target.reSchooltype = null;
    target.reSchoolcourse = null;
    target.reSchooladdress = null;
    target.reSchoolphone = null;
    target.textView = null;
    target.allLayout = null;
    target.tvAddress = null;
    target.textName = null;
    target.textType = null;
    target.textPhone = null;
    target.textTime = null;
    target.textPersonname = null;
    target.reName = null;

    // Removing each listener breaks the View → listener → target chain that would otherwise keep
    // the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    reSchoolnameView.setOnClickListener(null);
    reSchoolnameView = null;
    reSchooltypeView.setOnClickListener(null);
    reSchooltypeView = null;
    reSchoolcourseView.setOnClickListener(null);
    reSchoolcourseView = null;
    reSchooladdressView.setOnClickListener(null);
    reSchooladdressView = null;
    reSchoolphoneView.setOnClickListener(null);
    reSchoolphoneView = null;
    reNameView.setOnClickListener(null);
    reNameView = null;

    // Done last, so the guard above only trips after a complete unbind.
    this.target = null;
  }
}
