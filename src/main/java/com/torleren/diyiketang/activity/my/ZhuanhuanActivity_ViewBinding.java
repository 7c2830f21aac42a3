/*
 * Fills every @BindView field of ZhuanhuanActivity from the source by resource id and clears them
 * again on unbind. Each lookup goes through Finder.findRequiredViewAsType, and the quoted field
 * description is the text used when a view is missing or has the wrong type. unbind nulls all 16
 * fields and drops the target, so a second call throws. A view field added to the activity needs
 * matching lines here in both the constructor and unbind.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

/**
 * The reference is kept for unbind and becomes null once bindings are cleared.
 */
public class ZhuanhuanActivity_ViewBinding<T extends ZhuanhuanActivity> implements Unbinder {
  protected T target;

  /**
   * Fields are assigned directly, so the activity's view fields cannot be private.
   */
  public ZhuanhuanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.jieshao = finder.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.partner = finder.findRequiredViewAsType(source, R.id.partner, "field 'partner'", TextView.class);
    target.joinPartner = finder.findRequiredViewAsType(source, R.id.join_partner, "field 'joinPartner'", TextView.class);
    target.xueyuan = finder.findRequiredViewAsType(source, R.id.xueyuan, "field 'xueyuan'", TextView.class);
    target.xueqiDetail = finder.findRequiredViewAsType(source, R.id.xueqi_detail, "field 'xueqiDetail'", TextView.class);
    target.partnerDetail = finder.findRequiredViewAsType(source, R.id.partner_detail, "field 'partnerDetail'", TextView.class);
    target.btn1Detail = finder.findRequiredViewAsType(source, R.id.btn1_detail, "field 'btn1Detail'", TextView.class);
    target.btnDetail = finder.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", TextView.class);
    target.zhuanhuan = finder.findRequiredViewAsType(source, R.id.zhuanhuan, "field 'zhuanhuan'", TextView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected with IllegalStateException rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jieshao = null;
    target.partner = null;
    target.joinPartner = null;
    target.xueyuan = null;
    target.xueqiDetail = null;
    target.partnerDetail = null;
    target.btn1Detail = null;
    target.btnDetail = null;
    target.zhuanhuan = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;

    // Dropping the target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
