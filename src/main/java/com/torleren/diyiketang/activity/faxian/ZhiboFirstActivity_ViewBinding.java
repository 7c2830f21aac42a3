/*
 * Fills the view fields of a ZhiboFirstActivity from its layout and clears them again. The
 * constructor looks up each id through the finder and stores the typed view on the target. unbind
 * nulls every field and the stored target, so it can run only once for each binding.
 */
package com.torleren.diyiketang.activity.faxian;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ZhiboFirstActivity_ViewBinding<T extends ZhiboFirstActivity> implements Unbinder {
  protected T target;

  public ZhiboFirstActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call fails with an exception naming the field if the id is absent or the
    // view has the wrong type, so a layout missing any of these views fails at bind time.
    target.lijikaibo = finder.findRequiredViewAsType(source, R.id.lijikaibo, "field 'lijikaibo'", TextView.class);
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used here instead of the typed
    // lookup.
    target.vRecommend = finder.findRequiredView(source, R.id.v_recommend, "field 'vRecommend'");
    target.rlRecommend = finder.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.tvYuyue = finder.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    target.vYuyue = finder.findRequiredView(source, R.id.v_yuyue, "field 'vYuyue'");
    target.rlYuyue = finder.findRequiredViewAsType(source, R.id.rl_yuyue, "field 'rlYuyue'", RelativeLayout.class);
    target.fv = finder.findRequiredViewAsType(source, R.id.fv, "field 'fv'", FrameLayout.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lijikaibo = null;
    target.tvRecommend = null;
    target.vRecommend = null;
    target.rlRecommend = null;
    target.tvYuyue = null;
    target.vYuyue = null;
    target.rlYuyue = null;
    target.fv = null;
    target.allLayout = null;

    this.target = null;
  }
}
