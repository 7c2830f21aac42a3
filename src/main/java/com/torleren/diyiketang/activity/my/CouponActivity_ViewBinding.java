/*
 * Fills every @BindView field of CouponActivity from source through the Finder when it is
 * constructed, and unbind sets the same fields back to null. Each required lookup fails, with the
 * quoted field name, if its id is missing or the view has another class. The list must stay in
 * step with the annotated fields in CouponActivity and with the ids in its layout. CouponActivity
 * also calls ButterKnife.bind itself in initView, which makes this lookup happen.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the binding as cleared.
   */
  protected T target;

  /**
   * Each lookup searches source by id and assigns the result straight into the activity's field.
   */
  public CouponActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.ivSign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The three underline fields are plain View, so findRequiredView is used with no class check
    // or cast.
    target.vRecommend = finder.findRequiredView(source, R.id.v_recommend, "field 'vRecommend'");
    target.rlRecommend = finder.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", AutoRelativeLayout.class);
    target.tvSchoolNews = finder.findRequiredViewAsType(source, R.id.tv_school_news, "field 'tvSchoolNews'", TextView.class);
    target.vSchoolNews = finder.findRequiredView(source, R.id.v_school_news, "field 'vSchoolNews'");
    target.rlSchoolNews = finder.findRequiredViewAsType(source, R.id.rl_school_news, "field 'rlSchoolNews'", AutoRelativeLayout.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.vShop = finder.findRequiredView(source, R.id.v_shop, "field 'vShop'");
    target.rlShop = finder.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", AutoRelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  /**
   * Releases every bound view so none outlive the activity's layout.
   */
  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.ivSign = null;
    target.tvRecommend = null;
    target.vRecommend = null;
    target.rlRecommend = null;
    target.tvSchoolNews = null;
    target.vSchoolNews = null;
    target.rlSchoolNews = null;
    target.tvShop = null;
    target.vShop = null;
    target.rlShop = null;
    target.ivSearch = null;
    target.vpContent = null;

    // With target cleared, any later unbind call fails at the check above.
    this.target = null;
  }
}
