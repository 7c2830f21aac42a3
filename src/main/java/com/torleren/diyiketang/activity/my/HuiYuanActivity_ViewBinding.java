/*
 * Fills the 22 annotated view fields of a HuiYuanActivity and clears them again. The constructor
 * stores the target and then looks up each view by its id in source through the finder. Each
 * lookup is checked against the field's type, and a failed lookup is labelled with the field name.
 * Later, unbind sets every one of those fields to null. Each binding can be cleared only once:
 * unbind also clears the target reference, and a second unbind throws.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class HuiYuanActivity_ViewBinding<T extends HuiYuanActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  public HuiYuanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is the required kind, so a missing view or a view of another type fails the
    // whole binding, and the quoted field name shows which one failed.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.myHead = finder.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", SimpleDraweeView.class);
    target.luckZhuanpan = finder.findRequiredViewAsType(source, R.id.luck_zhuanpan, "field 'luckZhuanpan'", TextView.class);
    target.myNickname = finder.findRequiredViewAsType(source, R.id.my_nickname, "field 'myNickname'", TextView.class);
    target.mySign = finder.findRequiredViewAsType(source, R.id.my_sign, "field 'mySign'", TextView.class);
    target.rlUserInfo = finder.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.jinjie = finder.findRequiredViewAsType(source, R.id.jinjie, "field 'jinjie'", TextView.class);
    target.jinjieNum = finder.findRequiredViewAsType(source, R.id.jinjie_num, "field 'jinjieNum'", TextView.class);
    target.jinjieRl = finder.findRequiredViewAsType(source, R.id.jinjie_rl, "field 'jinjieRl'", RelativeLayout.class);
    target.jinka = finder.findRequiredViewAsType(source, R.id.jinka, "field 'jinka'", TextView.class);
    target.jinkaNum = finder.findRequiredViewAsType(source, R.id.jinka_num, "field 'jinkaNum'", TextView.class);
    target.jinkaRl = finder.findRequiredViewAsType(source, R.id.jinka_rl, "field 'jinkaRl'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.llPhoto = finder.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
    target.huiyuanYaoqing = finder.findRequiredViewAsType(source, R.id.huiyuan_yaoqing, "field 'huiyuanYaoqing'", RelativeLayout.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
  }

  /**
   * Nulls each field set by the constructor so the activity stops holding the views; call it at
   * most once per binding.
   */
  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.myHead = null;
    target.luckZhuanpan = null;
    target.myNickname = null;
    target.mySign = null;
    target.rlUserInfo = null;
    target.jinjie = null;
    target.jinjieNum = null;
    target.jinjieRl = null;
    target.jinka = null;
    target.jinkaNum = null;
    target.jinkaRl = null;
    target.recycleView = null;
    target.llPhoto = null;
    target.huiyuanYaoqing = null;
    target.allLayout = null;

    // Clearing target last is what makes the repeat check above fire.
    this.target = null;
  }
}
