/*
 * Wires the views of HuiyuanBuySuccessActivity to its fields and forwards clicks on four of them
 * to its onViewClicked. The constructor finds each view in source through the Finder, casts it,
 * and stores it in the matching field of target. The four clickable views (ivLeft, relativeWatch,
 * relativeGetmoney, tvLuck) are also kept in private fields, each with a debouncing listener.
 * unbind undoes all of this: it nulls the target's fields, removes those listeners and drops
 * target. It can run only once per binding; a second call throws.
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

public class HuiyuanBuySuccessActivity_ViewBinding<T extends HuiyuanBuySuccessActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, which uses null here to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can take their listeners off again; the other bound views
   * need no such field.
   */
  private View view2131296777;

  private View view2131297202;

  private View view2131297200;

  private View view2131297594;

  /**
   * Each findRequired call throws if the view is absent or of the wrong type, and the quoted
   * description names the field in that error, so a layout without one of these views fails here
   * rather than later.
   */
  public HuiyuanBuySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view is looked up once and used twice: cast into the field, then given a click listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296777 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread re-enables it, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler; target tells them apart by the view
        // passed in.
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.dengjiImg = finder.findRequiredViewAsType(source, R.id.dengji_img, "field 'dengjiImg'", ImageView.class);
    target.nickNameRl = finder.findRequiredViewAsType(source, R.id.nick_name_rl, "field 'nickNameRl'", RelativeLayout.class);
    target.huiyuanLogo = finder.findRequiredViewAsType(source, R.id.huiyuan_logo, "field 'huiyuanLogo'", TextView.class);
    target.recycleSuccess = finder.findRequiredViewAsType(source, R.id.recycle_success, "field 'recycleSuccess'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.relative_watch, "field 'relativeWatch' and method 'onViewClicked'");
    target.relativeWatch = finder.castView(view, R.id.relative_watch, "field 'relativeWatch'", RelativeLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_getmoney, "field 'relativeGetmoney' and method 'onViewClicked'");
    target.relativeGetmoney = finder.castView(view, R.id.relative_getmoney, "field 'relativeGetmoney'", RelativeLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headImg = finder.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    view = finder.findRequiredView(source, R.id.tv_luck, "field 'tvLuck' and method 'onViewClicked'");
    target.tvLuck = finder.castView(view, R.id.tv_luck, "field 'tvLuck'", TextView.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.nickName = null;
    target.dengjiImg = null;
    target.nickNameRl = null;
    target.huiyuanLogo = null;
    target.recycleSuccess = null;
    target.relativeWatch = null;
    target.relativeGetmoney = null;
    target.headImg = null;
    target.tvLuck = null;

    // Taking the listener off matters because each anonymous listener holds target; a view
    // outliving the binding would otherwise keep the activity reachable.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;

    this.target = null;
  }
}
