/*
 * Binds the title bar views and the list of an integralDetailActivity to their layout ids, and
 * releases them on unbind. Each lookup fails at bind time if its view is missing or has another
 * type. unbind nulls all eight fields and the stored target, and a second call throws because the
 * target is already gone.
 */
package com.torleren.diyiketang.activity.faxian;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class integralDetailActivity_ViewBinding<T extends integralDetailActivity> implements Unbinder {
  protected T target;

  public integralDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are filled in this order, so a lookup that fails partway leaves the earlier fields
    // already set on the target.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first call sets the target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.recycleView = null;

    this.target = null;
  }
}
