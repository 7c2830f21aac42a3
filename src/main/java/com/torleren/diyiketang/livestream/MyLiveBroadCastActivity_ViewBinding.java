/*
 * The constructor looks up each of MyLiveBroadCastActivity's six @BindView fields by id in the
 * source: the back icon, the title, the three tab labels and the fragment container. Each lookup
 * must find a view of the stated type. unbind sets those six fields back to null and drops the
 * target, so any later use of the fields from the activity gets null.
 */
package com.torleren.diyiketang.livestream;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.zhy.autolayout.AutoFrameLayout;

public class MyLiveBroadCastActivity_ViewBinding<T extends MyLiveBroadCastActivity> implements Unbinder {
  protected T target;

  public MyLiveBroadCastActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.haveInHand = finder.findRequiredViewAsType(source, R.id.have_in_hand, "field 'haveInHand'", TextView.class);
    target.completed = finder.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoFrameLayout.class);
    target.myReserved = finder.findRequiredViewAsType(source, R.id.my_reserved, "field 'myReserved'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call throws here, so unbind may run
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.haveInHand = null;
    target.completed = null;
    target.content = null;
    target.myReserved = null;

    this.target = null;
  }
}
