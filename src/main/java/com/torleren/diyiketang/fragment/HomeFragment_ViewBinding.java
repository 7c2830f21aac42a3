/*
 * Assigns HomeFragment's @BindView fields from the source view and clears them again on unbind. No
 * click listeners are set here; HomeFragment attaches its own in initListener.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The three underline views are plain View fields, so they are looked up without a type check;
    // the other fields are checked against their declared types.
    target.vRecommend = finder.findRequiredView(source, R.id.v_recommend, "field 'vRecommend'");
    target.rlRecommend = finder.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", AutoRelativeLayout.class);
    target.vSchoolNews = finder.findRequiredView(source, R.id.v_school_news, "field 'vSchoolNews'");
    target.rlSchoolNews = finder.findRequiredViewAsType(source, R.id.rl_school_news, "field 'rlSchoolNews'", AutoRelativeLayout.class);
    target.vShop = finder.findRequiredView(source, R.id.v_shop, "field 'vShop'");
    target.rlShop = finder.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", AutoRelativeLayout.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.ivSign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvSchoolNews = finder.findRequiredViewAsType(source, R.id.tv_school_news, "field 'tvSchoolNews'", TextView.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled, so the fragment holds no views after unbinding.
    target.vRecommend = null;
    target.rlRecommend = null;
    target.vSchoolNews = null;
    target.rlSchoolNews = null;
    target.vShop = null;
    target.rlShop = null;
    target.vpContent = null;
    target.ivSign = null;
    target.tvRecommend = null;
    target.tvSchoolNews = null;
    target.tvShop = null;
    target.ivSearch = null;

    this.target = null;
  }
}
