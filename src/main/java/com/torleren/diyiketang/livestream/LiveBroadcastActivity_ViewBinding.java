/*
 * Assigns LiveBroadcastActivity's annotated fields to views from its layout, routes cover and
 * submit taps to the activity's onClick, and clears all of this on unbind. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it. The cover and submit
 * views are also kept in fields of their own, so unbind can detach the listeners set on them.
 */
package com.torleren.diyiketang.livestream;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveBroadcastActivity_ViewBinding<T extends LiveBroadcastActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View broadCastCoverView;

  private View broadcastBtnView;

  public LiveBroadcastActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises when a required view is
    // missing.
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.broadcast_cover, "field 'broadCastCover' and method 'onClick'");
    target.broadCastCover = finder.castView(view, R.id.broadcast_cover, "field 'broadCastCover'", ImageView.class);
    broadCastCoverView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // on the cover or the submit button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.broadcastTheme = finder.findRequiredViewAsType(source, R.id.broadcast_theme, "field 'broadcastTheme'", EditText.class);
    target.broadcastTime = finder.findRequiredViewAsType(source, R.id.broadcast_time, "field 'broadcastTime'", TextView.class);
    target.broadcastContent = finder.findRequiredViewAsType(source, R.id.broadcast_content, "field 'broadcastContent'", EditText.class);
    target.broadcastCost = finder.findRequiredViewAsType(source, R.id.broadcast_cost, "field 'broadcastCost'", EditText.class);
    view = finder.findRequiredView(source, R.id.broadcast_btn, "field 'broadcastBtn' and method 'onClick'");
    target.broadcastBtn = finder.castView(view, R.id.broadcast_btn, "field 'broadcastBtn'", Button.class);
    broadcastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.broadCastCover = null;
    target.broadcastTheme = null;
    target.broadcastTime = null;
    target.broadcastContent = null;
    target.broadcastCost = null;
    target.broadcastBtn = null;

    // The listeners are detached before the view references are dropped.
    broadCastCoverView.setOnClickListener(null);
    broadCastCoverView = null;
    broadcastBtnView.setOnClickListener(null);
    broadcastBtnView = null;

    this.target = null;
  }
}
