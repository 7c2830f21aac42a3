/*
 * Fills the header, tile and count fields of LiveStreamFragment from the source view and sets them
 * back to null on unbind. findRequiredViewAsType fails when an id is missing or has the wrong
 * type, and the quoted field name identifies the failing binding.
 */
package com.torleren.diyiketang.livestream.fagment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveStreamFragment_ViewBinding<T extends LiveStreamFragment> implements Unbinder {
  protected T target;

  public LiveStreamFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.liveText = finder.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", ImageView.class);
    target.liveNewspager = finder.findRequiredViewAsType(source, R.id.live_newspager, "field 'liveNewspager'", ImageView.class);
    target.linearLayout1 = finder.findRequiredViewAsType(source, R.id.linear_layout1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = finder.findRequiredViewAsType(source, R.id.linear_layout2, "field 'linearLayout2'", LinearLayout.class);
    target.liveCount = finder.findRequiredViewAsType(source, R.id.live_count, "field 'liveCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.liveText = null;
    target.liveNewspager = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.liveCount = null;

    // Clearing target releases the fragment and lets the check above detect a repeated unbind.
    this.target = null;
  }
}
