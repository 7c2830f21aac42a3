/*
 * Looks up the six row views of a LiveGroomHistoryAdapter ViewHolder by resource id and stores
 * them in its fields, then sets them back to null on unbind. The lookup happens in the
 * constructor, so the holder is ready when it returns. A second unbind throws, because the first
 * one clears target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class LiveGroomHistoryAdapter$ViewHolder_ViewBinding<T extends LiveGroomHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveGroomHistoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type.
    // shouFeiType is required like the rest, so all six views must exist in the layout.
    target.liveImage = finder.findRequiredViewAsType(source, R.id.live_image, "field 'liveImage'", ImageView.class);
    target.shouFeiType = finder.findRequiredViewAsType(source, R.id.shoufei_type, "field 'shouFeiType'", TextView.class);
    target.liveTitle = finder.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", TextView.class);
    target.liveTeacher = finder.findRequiredViewAsType(source, R.id.live_teacher, "field 'liveTeacher'", TextView.class);
    target.personCount = finder.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", TextView.class);
    target.liveLinear = finder.findRequiredViewAsType(source, R.id.live_linear, "field 'liveLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveImage = null;
    target.shouFeiType = null;
    target.liveTitle = null;
    target.liveTeacher = null;
    target.personCount = null;
    target.liveLinear = null;

    this.target = null;
  }
}
