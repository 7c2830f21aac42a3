/*
 * Binds the two views of a ZhiboTuijianFragment, a SimpleDraweeView and a RecyclerView, by id at
 * construction. unbind sets both fields and the stored target to null. Calling unbind twice
 * throws, because the target is cleared the first time.
 */
package com.torleren.diyiketang.activity.faxian;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class ZhiboTuijianFragment_ViewBinding<T extends ZhiboTuijianFragment> implements Unbinder {
  protected T target;

  public ZhiboTuijianFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.simpleView = finder.findRequiredViewAsType(source, R.id.simple_view, "field 'simpleView'", SimpleDraweeView.class);
    target.liveRvDatashow = finder.findRequiredViewAsType(source, R.id.live_rv_datashow, "field 'liveRvDatashow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleView = null;
    target.liveRvDatashow = null;

    this.target = null;
  }
}
