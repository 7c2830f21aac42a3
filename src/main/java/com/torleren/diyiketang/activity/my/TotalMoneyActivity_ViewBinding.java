/*
 * Fills the 23 @BindView fields of TotalMoneyActivity by looking up each ID through the Finder and
 * casting to the declared widget type, then clears them again in unbind. No click listeners are
 * attached, so the activity sets up its own handlers after binding. Lookups run in constructor
 * order and all must succeed. unbind may be called once; after that target is null and a repeated
 * call throws.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * T lets the same binding serve subclasses. Fields are written directly, which works because
 * TotalMoneyActivity declares them package-private in this same package.
 */
public class TotalMoneyActivity_ViewBinding<T extends TotalMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Each call throws if its ID is missing from source or the view is not of the given type, so
   * every one of these IDs must exist in the inflated layout. The quoted string is used only in
   * that error message.
   */
  public TotalMoneyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.myHead = finder.findRequiredViewAsType(source, R.id.my_head, "field 'myHead'", ImageView.class);
    target.rongyaoRecord = finder.findRequiredViewAsType(source, R.id.rongyao_record, "field 'rongyaoRecord'", TextView.class);
    target.myNickname = finder.findRequiredViewAsType(source, R.id.my_nickname, "field 'myNickname'", TextView.class);
    target.mySign = finder.findRequiredViewAsType(source, R.id.my_sign, "field 'mySign'", TextView.class);
    target.rlUserInfo = finder.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.jiangxuejin = finder.findRequiredViewAsType(source, R.id.jiangxuejin, "field 'jiangxuejin'", TextView.class);
    target.jiangxuejinNum = finder.findRequiredViewAsType(source, R.id.jiangxuejin_num, "field 'jiangxuejinNum'", TextView.class);
    target.tixian = finder.findRequiredViewAsType(source, R.id.tixian, "field 'tixian'", TextView.class);
    target.ketangbi = finder.findRequiredViewAsType(source, R.id.ketangbi, "field 'ketangbi'", TextView.class);
    target.ketangbiNum = finder.findRequiredViewAsType(source, R.id.ketangbi_num, "field 'ketangbiNum'", TextView.class);
    target.zhuanqu = finder.findRequiredViewAsType(source, R.id.zhuanqu, "field 'zhuanqu'", TextView.class);
    target.yesterdayMoney = finder.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
    target.yongjin = finder.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.watchPage = finder.findRequiredViewAsType(source, R.id.watch_page, "field 'watchPage'", TextView.class);
    target.fenhong = finder.findRequiredViewAsType(source, R.id.fenhong, "field 'fenhong'", TextView.class);
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
  }

  /**
   * No listeners were attached in the constructor, so unbinding only clears the fields and the
   * target reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here; a view added there needs a matching
    // line in this list.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.myHead = null;
    target.rongyaoRecord = null;
    target.myNickname = null;
    target.mySign = null;
    target.rlUserInfo = null;
    target.jiangxuejin = null;
    target.jiangxuejinNum = null;
    target.tixian = null;
    target.ketangbi = null;
    target.ketangbiNum = null;
    target.zhuanqu = null;
    target.yesterdayMoney = null;
    target.yongjin = null;
    target.watchPage = null;
    target.fenhong = null;
    target.recharge = null;

    // Done last, so the guard only trips once the fields are already cleared.
    this.target = null;
  }
}
