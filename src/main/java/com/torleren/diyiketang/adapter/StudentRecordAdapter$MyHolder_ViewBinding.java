/*
 * Assigns the three views of a StudentRecordAdapter row holder from the row's view tree, then
 * clears them on unbind. The constructor looks up each id and fails if a view is missing or has
 * the wrong type. unbind nulls the fields and the target. It may run only once: a second call
 * throws IllegalStateException.
 */
package com.torleren.diyiketang.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class StudentRecordAdapter$MyHolder_ViewBinding<T extends StudentRecordAdapter.MyHolder>
  implements Unbinder
{
  protected T target;

  public StudentRecordAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.videoTitle = finder.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoPlay = finder.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", TextView.class);
    target.videoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", SimpleDraweeView.class);
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.videoTitle = null;
    target.videoPlay = null;
    target.videoImg = null;
    this.target = null;
  }
}
