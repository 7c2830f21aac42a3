/*
 * Fills the four view fields of an AnchorHistoryLiveAdapter row holder from a source view, and
 * later clears them. The constructor looks up each view by id and type. unbind nulls the same
 * fields and drops the holder reference, so it can run only once.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AnchorHistoryLiveAdapter$ViewHolder_ViewBinding<T extends AnchorHistoryLiveAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public AnchorHistoryLiveAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.recollection_linear = finder.findRequiredViewAsType(source, R.id.recollection_linear,
        "field 'recollection_linear'", LinearLayout.class);
    target.liveVideoImage = finder.findRequiredViewAsType(source, R.id.live_video_image, "field 'liveVideoImage'",
        ImageView.class);
    target.liveVideoTitle = finder.findRequiredViewAsType(source, R.id.live_video_title, "field 'liveVideoTitle'",
        TextView.class);
    target.liveVideoTime = finder.findRequiredViewAsType(source, R.id.live_video_time, "field 'liveVideoTime'",
        TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recollection_linear = null;
    target.liveVideoImage = null;
    target.liveVideoTitle = null;
    target.liveVideoTime = null;

    this.target = null;
  }
}
