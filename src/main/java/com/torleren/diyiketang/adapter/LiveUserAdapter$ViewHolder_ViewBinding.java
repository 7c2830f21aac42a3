/*
 * Fills and clears the five view fields of a LiveUserAdapter.ViewHolder. The constructor looks up
 * each view by id in source, and unbind nulls them and drops the holder, so it runs once per
 * binding.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.CircleImageView;

public class LiveUserAdapter$ViewHolder_ViewBinding<T extends LiveUserAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  protected T target;

  public LiveUserAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup needs a view of the given class, or ButterKnife raises an error naming the
    // quoted field.
    target.imageView = finder.findRequiredViewAsType(source, R.id.live_user_image, "field 'imageView'", CircleImageView.class);
    target.liveUserName = finder.findRequiredViewAsType(source, R.id.live_user_name, "field 'liveUserName'", TextView.class);
    target.liveUserAutograph = finder.findRequiredViewAsType(source, R.id.live_user_autograph, "field 'liveUserAutograph'", TextView.class);
    target.liveUserAnExcuse = finder.findRequiredViewAsType(source, R.id.live_user_an_excuse, "field 'liveUserAnExcuse'", ImageView.class);
    target.liveUserKicking = finder.findRequiredViewAsType(source, R.id.live_user_kicking, "field 'liveUserKicking'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imageView = null;
    target.liveUserName = null;
    target.liveUserAutograph = null;
    target.liveUserAnExcuse = null;
    target.liveUserKicking = null;
    this.target = null;
  }
}
