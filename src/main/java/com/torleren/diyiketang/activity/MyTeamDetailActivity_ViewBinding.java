/*
 * Binds the team detail screen's title bar and XRecyclerView into the activity's fields. It keeps
 * its own reference to each of the two clickable views so that unbind can detach their listeners
 * after the activity fields are nulled. Both listeners ignore rapid repeat taps and share one
 * handler, which must tell the views apart by id. After unbind, target is null and any further
 * unbind throws.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

/**
 * Binds the team detail title bar and list; iv_left and tv_middel go to onViewClicked.
 */
public class MyTeamDetailActivity_ViewBinding<T extends MyTeamDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_left view for unbind. viewTvMiddel below does the same for tv_middel.
   */
  private View view2131296777;

  private View viewTvMiddel;

  public MyTeamDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_middel, "field 'tvMiddel' and method 'onViewClicked'");
    target.tvMiddel = finder.castView(view, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    viewTvMiddel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right, iv_right and xrv_data take no clicks here, so each is found and cast in one call
    // and no copy is kept.
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.xrvData = finder.findRequiredViewAsType(source, R.id.xrv_data, "field 'xrvData'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvMiddel = null;
    target.tvRight = null;
    target.ivRight = null;
    target.xrvData = null;

    // These two fields still hold the views even though the activity fields were just cleared,
    // which is what lets the listeners be removed.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    viewTvMiddel.setOnClickListener(null);
    viewTvMiddel = null;

    this.target = null;
  }
}
