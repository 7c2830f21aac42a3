/*
 * Fills and clears the bound view fields of RecollectionActivity. The constructor looks up each
 * view by id in source and stores it in the matching activity field. unbind sets those same fields
 * back to null and drops its target, so each binding can be unbound only once.
 */
package com.torleren.diyiketang.livestream;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.media.NEVideoView;

public class RecollectionActivity_ViewBinding<T extends RecollectionActivity> implements Unbinder {
  protected T target;

  public RecollectionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the description string names the field in that error.
    target.mVideoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", NEVideoView.class);
    target.quitImage = finder.findRequiredViewAsType(source, R.id.player_exit, "field 'quitImage'", ImageView.class);
    target.liveLinearLayout = finder.findRequiredViewAsType(source, R.id.live_linear_layout, "field 'liveLinearLayout'", LinearLayout.class);
    target.recollectionRelativeLayout = finder.findRequiredViewAsType(source, R.id.recollection_relative_layout, "field 'recollectionRelativeLayout'", RelativeLayout.class);
    target.mPlayToolbar = finder.findRequiredViewAsType(source, R.id.play_toolbar, "field 'mPlayToolbar'", RelativeLayout.class);
    target.xiangdui = finder.findRequiredViewAsType(source, R.id.xiangdui, "field 'xiangdui'", TextView.class);
    target.mBuffer = finder.findRequiredViewAsType(source, R.id.progressBar_ll, "field 'mBuffer'", LinearLayout.class);
    target.recollectionTitle = finder.findRequiredViewAsType(source, R.id.recollection_title, "field 'recollectionTitle'", TextView.class);
    target.recollectionRoomNum = finder.findRequiredViewAsType(source, R.id.recollection_room_num, "field 'recollectionRoomNum'", TextView.class);
    target.recollectionName = finder.findRequiredViewAsType(source, R.id.recollection_name, "field 'recollectionName'", TextView.class);
    target.myLiveRecycler = finder.findRequiredViewAsType(source, R.id.my_live_history_recycler, "field 'myLiveRecycler'", XRecyclerView.class);
    target.recollectionShare = finder.findRequiredViewAsType(source, R.id.recollection_share, "field 'recollectionShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.quitImage = null;
    target.liveLinearLayout = null;
    target.recollectionRelativeLayout = null;
    target.mPlayToolbar = null;
    target.xiangdui = null;
    target.mBuffer = null;
    target.recollectionTitle = null;
    target.recollectionRoomNum = null;
    target.recollectionName = null;
    target.myLiveRecycler = null;
    target.recollectionShare = null;

    // Clearing target releases the activity and marks this binding as used.
    this.target = null;
  }
}
