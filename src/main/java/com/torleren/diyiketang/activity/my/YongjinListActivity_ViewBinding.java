/*
 * Fills every @BindView field of YongjinListActivity from the source by resource id and clears the
 * same fields again on unbind. The constructor runs each lookup through
 * Finder.findRequiredViewAsType, and the quoted field description is the text used when a view is
 * missing or has the wrong type. unbind nulls all 18 fields and drops the target, so calling it
 * twice throws. A view field added to the activity needs a matching line in both the constructor
 * and unbind.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * The reference is kept so unbind can reach the same activity's fields; it is null once unbinding
 * has happened.
 */
public class YongjinListActivity_ViewBinding<T extends YongjinListActivity> implements Unbinder {
  protected T target;

  /**
   * Fields are assigned directly, which requires the activity's view fields to be non-private.
   */
  public YongjinListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.totalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.totalMoneyTv = finder.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.llAllMoney = finder.findRequiredViewAsType(source, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.llIncome = finder.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.llWeath = finder.findRequiredViewAsType(source, R.id.ll_weath, "field 'llWeath'", LinearLayout.class);
    target.top = finder.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    target.guize = finder.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.totalMoney = null;
    target.totalMoneyTv = null;
    target.tvAllMoney = null;
    target.llAllMoney = null;
    target.tvIncome = null;
    target.llIncome = null;
    target.llWeath = null;
    target.top = null;
    target.recycleView = null;
    target.swipeView = null;
    target.guize = null;

    // Dropping the target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
