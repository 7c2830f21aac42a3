/*
 * Finds LiveStartStreamActivity's views in source and assigns them to its package-visible fields;
 * the finder fails if a required view is missing or has the wrong type. The select_image view also
 * gets a debouncing click listener that forwards to the activity's onClick. unbind clears those
 * fields and the listener, and can run only once per binding.
 */
package com.torleren.diyiketang.livestream;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveStartStreamActivity_ViewBinding<T extends LiveStartStreamActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the select_image view so unbind can remove its click listener.
   */
  private View view2131297277;

  public LiveStartStreamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = finder.findRequiredView(source, R.id.select_image, "field 'selectImage' and method 'onClick'");
    target.selectImage = finder.castView(view, R.id.select_image, "field 'selectImage'", RelativeLayout.class);
    view2131297277 = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'liveCover'", ImageView.class);
    target.startLiveBtn = finder.findRequiredViewAsType(source, R.id.start_live_btn, "field 'startLiveBtn'", Button.class);
    target.liveTitle = finder.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", EditText.class);
    target.liveCover1 = finder.findRequiredViewAsType(source, R.id.live_cover1, "field 'liveCover1'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.selectImage = null;
    target.liveCover = null;
    target.startLiveBtn = null;
    target.liveTitle = null;
    target.liveCover1 = null;

    // The listener is removed as well, because it keeps a reference to the activity.
    view2131297277.setOnClickListener(null);
    view2131297277 = null;

    this.target = null;
  }
}
