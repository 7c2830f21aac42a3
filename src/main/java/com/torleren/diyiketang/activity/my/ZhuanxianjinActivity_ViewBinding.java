/*
 * Fills and later clears the view fields of a ZhuanxianjinActivity. The constructor looks up each
 * annotated id in the source and casts the view to the field's type. unbind sets those same fields
 * to null and drops the target, so it may run only once per binding.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ZhuanxianjinActivity_ViewBinding<T extends ZhuanxianjinActivity> implements Unbinder {
  protected T target;

  public ZhuanxianjinActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes ButterKnife throw
    // with the quoted field description in its message, so the layout must contain all thirteen
    // ids with these view types.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.personNum = finder.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.yaoqing = finder.findRequiredViewAsType(source, R.id.yaoqing, "field 'yaoqing'", TextView.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.text1 = finder.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.textJiangxuejin = finder.findRequiredViewAsType(source, R.id.text_jiangxuejin, "field 'textJiangxuejin'", TextView.class);
    target.text2 = finder.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing fields on a
    // stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.personNum = null;
    target.yaoqing = null;
    target.allLayout = null;
    target.text1 = null;
    target.textJiangxuejin = null;
    target.text2 = null;

    // Clearing target marks this binding as used up, which is what the check at the top of unbind
    // relies on.
    this.target = null;
  }
}
