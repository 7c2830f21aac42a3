/*
 * Assigns each @BindView field of AddAddressActivity from the given source and clears them on
 * unbind. The constructor looks up every view by id through the Finder, which requires the view to
 * exist and checks its type. unbind nulls the same fields and drops the target, so a second call
 * throws IllegalStateException, and the activity's views should not be used after that.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  public AddAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes the field name, so a missing or wrong-typed view reports which field
    // failed. A failure stops the constructor, leaving the fields before it assigned.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.detailAddress = finder.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", EditText.class);
    target.setDefaultIv = finder.findRequiredViewAsType(source, R.id.set_default_iv, "field 'setDefaultIv'", ImageView.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.chooseArea = finder.findRequiredViewAsType(source, R.id.choose_area, "field 'chooseArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.nickName = null;
    target.phoneNum = null;
    target.tvCity = null;
    target.city = null;
    target.detailAddress = null;
    target.setDefaultIv = null;
    target.allLayout = null;
    target.chooseArea = null;

    // Clearing target makes this binding one-shot.
    this.target = null;
  }
}
