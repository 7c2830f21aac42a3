/*
 * Looks up the avatar view of a StudentGuanxiAdapter.MyHolder by id and stores it in the holder's
 * videoImg field, and can undo that once.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class StudentGuanxiAdapter$MyHolder_ViewBinding<T extends StudentGuanxiAdapter.MyHolder> implements Unbinder {
  protected T target;

  public StudentGuanxiAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.videoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoImg = null;

    this.target = null;
  }
}
