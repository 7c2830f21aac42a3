/*
 * Binds a UserInfoActivity to its layout. The constructor looks up sixteen views and stores them
 * in the activity's fields. Four of them, the share and edit icons and the focus and fans
 * containers, get debounced listeners that all call the activity's onClick with the tapped view.
 * unbind clears all sixteen fields, removes the four listeners and forgets the target, and a
 * second call throws.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * target is non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * The four ListenerView fields keep the views that received listeners, so unbind can detach each
   * listener even though the matching activity fields are nulled first.
   */
  private View shareListenerView;

  private View editListenerView;

  private View focusListenerView;

  private View fansListenerView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The view with id iv_left goes into a field named ivBack and gets no listener here. The
    // quoted text uses the field name, so an error about a missing view points at ivBack.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps, so the same View object is stored in the
    // field and also given a listener.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareListenerView = view;
    // The debouncing listener ignores clicks that land before the main thread runs the re-enable
    // step posted by the previous click, so a burst of taps on share opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    editListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.rlUserInfo = finder.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvFocusNum = finder.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    // The two containers receive listeners just like the icons, so taps on them reach onClick with
    // the container view as its argument.
    view = finder.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onClick'");
    target.llFocus = finder.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    focusListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFansNum = finder.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    fansListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSign = finder.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // uNameUinfo is the view that handleActionSuccess fills with the nickname once the profile
    // arrives.
    target.uNameUinfo = finder.findRequiredViewAsType(source, R.id.uName_uinfo, "field 'uNameUinfo'", TextView.class);
    target.uIDUinfo = finder.findRequiredViewAsType(source, R.id.uID_uinfo, "field 'uIDUinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivEdit = null;
    target.titleContent = null;
    target.ivPhoto = null;
    target.rlUserInfo = null;
    target.tvFocusNum = null;
    target.llFocus = null;
    target.tvFansNum = null;
    target.llFans = null;
    target.tvWork = null;
    target.tvAddress = null;
    target.tvSign = null;
    target.uNameUinfo = null;
    target.uIDUinfo = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep the activity alive.
    shareListenerView.setOnClickListener(null);
    shareListenerView = null;
    editListenerView.setOnClickListener(null);
    editListenerView = null;
    focusListenerView.setOnClickListener(null);
    focusListenerView = null;
    fansListenerView.setOnClickListener(null);
    fansListenerView = null;

    // Nulling target marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
