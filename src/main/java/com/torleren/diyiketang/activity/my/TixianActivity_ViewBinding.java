/*
 * Fills each annotated view field of a TixianActivity from a source object through the Finder, and
 * clears those fields again on unbind. The constructor looks up each id as a required view of the
 * expected class and assigns it to the target. unbind nulls every field and drops the target
 * reference, so the binding is single-use and a second unbind throws.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class TixianActivity_ViewBinding<T extends TixianActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  public TixianActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tixianXuefen = finder.findRequiredViewAsType(source, R.id.tixian_xuefen, "field 'tixianXuefen'", TextView.class);
    target.weixinNick = finder.findRequiredViewAsType(source, R.id.weixin_nick, "field 'weixinNick'", TextView.class);
    target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tixianMoney = finder.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", EditText.class);
    target.jineLl = finder.findRequiredViewAsType(source, R.id.jine_ll, "field 'jineLl'", LinearLayout.class);
    target.shouxufei = finder.findRequiredViewAsType(source, R.id.shouxufei, "field 'shouxufei'", TextView.class);
    target.livePrepareBtn = finder.findRequiredViewAsType(source, R.id.live_prepare_btn, "field 'livePrepareBtn'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once. Throwing here makes a repeated unbind visible
    // instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to its views, so they can be collected
    // even while the activity object lives on.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tixianXuefen = null;
    target.weixinNick = null;
    target.textView2 = null;
    target.tixianMoney = null;
    target.jineLl = null;
    target.shouxufei = null;
    target.livePrepareBtn = null;

    // Clearing the reference is what makes the null check above fire on any later call.
    this.target = null;
  }
}
