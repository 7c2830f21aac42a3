/*
 * Binds achievementActivity's title bar, achievement list and icon view to its fields. Clicks on
 * ivLeft and tvRight go to onViewClicked, where the back arrow finishes the screen and the right
 * text opens the introduction. unbind reverses this: it nulls every bound field, detaches the two
 * listeners and clears target, after which another unbind call throws.
 */
package com.torleren.diyiketang.activity.school;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class achievementActivity_ViewBinding<T extends achievementActivity> implements Unbinder {
  protected T target;

  /**
   * Both fields keep a clickable view so that unbind can remove its listener.
   */
  private View view2131296777;

  private View view2131297623;

  public achievementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // Each click goes through a debounced listener to onViewClicked, which tells ivLeft from
    // tvRight by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.achievementRecyclerview = finder.findRequiredViewAsType(source, R.id.achievement_recyclerview, "field 'achievementRecyclerview'", RecyclerView.class);
    // The layout must contain Image_icon as a SimpleDraweeView, because initData loads the school
    // icon into this field.
    target.ImageIcon = finder.findRequiredViewAsType(source, R.id.Image_icon, "field 'ImageIcon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.achievementRecyclerview = null;
    target.ImageIcon = null;

    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;

    this.target = null;
  }
}
