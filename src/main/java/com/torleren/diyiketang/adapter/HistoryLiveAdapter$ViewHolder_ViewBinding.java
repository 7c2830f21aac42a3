/*
 * Looks up the five row views of a HistoryLiveAdapter.ViewHolder by resource id and stores them in
 * its fields, then clears those fields again on unbind. The constructor does every lookup at once,
 * and unbind can run successfully only once per instance.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class HistoryLiveAdapter$ViewHolder_ViewBinding<T extends HistoryLiveAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HistoryLiveAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required: if the id is missing from source or the view has the wrong class, the
    // finder raises an error built from the description string.
    target.myLiveLinear = finder.findRequiredViewAsType(source, R.id.my_Live_linear, "field 'myLiveLinear'", LinearLayout.class);
    target.historyLiveImage = finder.findRequiredViewAsType(source, R.id.history_live_image, "field 'historyLiveImage'", ImageView.class);
    target.historyLiveTitle = finder.findRequiredViewAsType(source, R.id.history_live_title, "field 'historyLiveTitle'", TextView.class);
    target.historyLiveTime = finder.findRequiredViewAsType(source, R.id.history_live_time, "field 'historyLiveTime'", TextView.class);
    target.historyLiveNum = finder.findRequiredViewAsType(source, R.id.history_live_num, "field 'historyLiveNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myLiveLinear = null;
    target.historyLiveImage = null;
    target.historyLiveTitle = null;
    target.historyLiveTime = null;
    target.historyLiveNum = null;

    this.target = null;
  }
}
