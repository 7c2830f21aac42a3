/*
 * Binds the views of ParentSchoolFirstActivity's layout into that activity's fields and routes
 * clicks on nine of them to its single onViewClicked method, then undoes all of it in unbind. The
 * constructor looks up each view by resource id in source through the Finder and casts it to the
 * field's declared type. For each clickable view it also keeps the plain View in a private field
 * here, so unbind can detach the listener later. Build the binding once and call unbind at most
 * once: target is the shared state, and a second unbind call throws.
 */
package com.torleren.diyiketang.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ParentSchoolFirstActivity_ViewBinding<T extends ParentSchoolFirstActivity>
    implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind nulls it, and unbind uses that
   * null as its "already cleared" flag.
   */
  protected T target;

  /**
   * Keeps the left icon as a plain View so unbind can remove its click listener. The eight other
   * *View fields below do the same for their own clickable views.
   */
  private View ivLeftView;

  private View zhuanyunGoumaiView;

  private View messageView;

  private View huiyuanLayoutView;

  private View yongjinLayoutView;

  private View myflowerLayoutView;

  private View dangqianshizhiRlView;

  private View classNumRlView;

  private View aixinjuanzengRlView;

  public ParentSchoolFirstActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookup: if the id is missing or the view has another type, binding fails, and the
    // quoted text names the field in that failure.
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Scratch variable, reused for each clickable view in turn.
    View view;
    // Clickable views are fetched as a plain View first, because the typed field and the listener
    // must use the same instance. castView then checks the type separately.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view. The activity must
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.yuanjia = finder.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.xianjia = finder.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
    target.todyPriceTv = finder.findRequiredViewAsType(source, R.id.tody_price_tv, "field 'todyPriceTv'", TextView.class);
    target.todyPrice = finder.findRequiredViewAsType(source, R.id.tody_price, "field 'todyPrice'", TextView.class);
    target.bgXueyuan = finder.findRequiredViewAsType(source, R.id.bg_xueyuan, "field 'bgXueyuan'", LinearLayout.class);
    target.dongtai = finder.findRequiredViewAsType(source, R.id.dongtai, "field 'dongtai'", ImageView.class);
    // The flipper is only bound here and gets no listener.
    target.stepVvp = finder.findRequiredViewAsType(source, R.id.step_vvp, "field 'stepVvp'", ViewFlipper.class);
    view = finder.findRequiredView(source, R.id.zhuanyun_goumai, "field 'zhuanyunGoumai' and method 'onViewClicked'");
    target.zhuanyunGoumai = finder.castView(view, R.id.zhuanyun_goumai, "field 'zhuanyunGoumai'", LinearLayout.class);
    zhuanyunGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = finder.castView(view, R.id.message, "field 'message'", LinearLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only huiyuanLayout gets a click listener in this group. huiyuan and its arrow icon are bound
    // as plain fields.
    target.huiyuan = finder.findRequiredViewAsType(source, R.id.huiyuan, "field 'huiyuan'", LinearLayout.class);
    target.arrowHuiyuanIv = finder.findRequiredViewAsType(source, R.id.arrow_huiyuan_iv, "field 'arrowHuiyuanIv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.huiyuan_layout, "field 'huiyuanLayout' and method 'onViewClicked'");
    target.huiyuanLayout = finder.castView(view, R.id.huiyuan_layout, "field 'huiyuanLayout'", RelativeLayout.class);
    huiyuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yongjin = finder.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", LinearLayout.class);
    target.arrowYongjinIv = finder.findRequiredViewAsType(source, R.id.arrow_yongjin_iv, "field 'arrowYongjinIv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.yongjin_layout, "field 'yongjinLayout' and method 'onViewClicked'");
    target.yongjinLayout = finder.castView(view, R.id.yongjin_layout, "field 'yongjinLayout'", RelativeLayout.class);
    yongjinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myflower = finder.findRequiredViewAsType(source, R.id.myflower, "field 'myflower'", LinearLayout.class);
    target.dangqianminge = finder.findRequiredViewAsType(source, R.id.dangqianminge, "field 'dangqianminge'", TextView.class);
    target.arrowXiaohuaIv = finder.findRequiredViewAsType(source, R.id.arrow_xiaohua_iv, "field 'arrowXiaohuaIv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.myflower_layout, "field 'myflowerLayout' and method 'onViewClicked'");
    target.myflowerLayout = finder.castView(view, R.id.myflower_layout, "field 'myflowerLayout'", RelativeLayout.class);
    myflowerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the groups above: a container, a text field and an arrow are bound, and only
    // the RelativeLayout at dangqianshizhi_rl receives clicks.
    target.dangqianshizhi = finder.findRequiredViewAsType(source, R.id.dangqianshizhi, "field 'dangqianshizhi'", LinearLayout.class);
    target.dangqianshizhiGo = finder.findRequiredViewAsType(source, R.id.dangqianshizhi_go, "field 'dangqianshizhiGo'", TextView.class);
    target.arrowXiaohua = finder.findRequiredViewAsType(source, R.id.arrow_xiaohua, "field 'arrowXiaohua'", ImageView.class);
    view = finder.findRequiredView(source, R.id.dangqianshizhi_rl, "field 'dangqianshizhiRl' and method 'onViewClicked'");
    target.dangqianshizhiRl = finder.castView(view, R.id.dangqianshizhi_rl, "field 'dangqianshizhiRl'", RelativeLayout.class);
    dangqianshizhiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classNum = finder.findRequiredViewAsType(source, R.id.class_num, "field 'classNum'", LinearLayout.class);
    target.classNum2 = finder.findRequiredViewAsType(source, R.id.class_num_2, "field 'classNum2'", TextView.class);
    target.arrowXiaohua2 = finder.findRequiredViewAsType(source, R.id.arrow_xiaohua2, "field 'arrowXiaohua2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.class_num_rl, "field 'classNumRl' and method 'onViewClicked'");
    target.classNumRl = finder.castView(view, R.id.class_num_rl, "field 'classNumRl'", RelativeLayout.class);
    classNumRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aixinjuanzeng = finder.findRequiredViewAsType(source, R.id.aixinjuanzeng, "field 'aixinjuanzeng'", LinearLayout.class);
    target.aixinTv = finder.findRequiredViewAsType(source, R.id.aixin_tv, "field 'aixinTv'", TextView.class);
    target.aixinjuanzengIv = finder.findRequiredViewAsType(source, R.id.aixinjuanzeng_iv, "field 'aixinjuanzengIv'", ImageView.class);
    // Last clickable view; nine listeners are set in all, matching the nine *View fields cleared
    // in unbind.
    view = finder.findRequiredView(source, R.id.aixinjuanzeng_rl, "field 'aixinjuanzengRl' and method 'onViewClicked'");
    target.aixinjuanzengRl = finder.castView(view, R.id.aixinjuanzeng_rl, "field 'aixinjuanzengRl'", RelativeLayout.class);
    aixinjuanzengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls every field the constructor set on target, then removes the
   * nine click listeners, then drops target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws IllegalStateException
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity holds no view references. Any code in the activity that reads these
    // fields later gets null.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.yuanjia = null;
    target.xianjia = null;
    target.todyPriceTv = null;
    target.todyPrice = null;
    target.bgXueyuan = null;
    target.dongtai = null;
    target.stepVvp = null;
    target.zhuanyunGoumai = null;
    target.message = null;
    target.huiyuan = null;
    target.arrowHuiyuanIv = null;
    target.huiyuanLayout = null;
    target.yongjin = null;
    target.arrowYongjinIv = null;
    target.yongjinLayout = null;
    target.myflower = null;
    target.dangqianminge = null;
    target.arrowXiaohuaIv = null;
    target.myflowerLayout = null;
    target.dangqianshizhi = null;
    target.dangqianshizhiGo = null;
    target.arrowXiaohua = null;
    target.dangqianshizhiRl = null;
    target.classNum = null;
    target.classNum2 = null;
    target.arrowXiaohua2 = null;
    target.classNumRl = null;
    target.aixinjuanzeng = null;
    target.aixinTv = null;
    target.aixinjuanzengIv = null;
    target.aixinjuanzengRl = null;

    // Each anonymous listener captures target. Clearing the listeners means the views no longer
    // point back to the activity through them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    zhuanyunGoumaiView.setOnClickListener(null);
    zhuanyunGoumaiView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    huiyuanLayoutView.setOnClickListener(null);
    huiyuanLayoutView = null;
    yongjinLayoutView.setOnClickListener(null);
    yongjinLayoutView = null;
    myflowerLayoutView.setOnClickListener(null);
    myflowerLayoutView = null;
    dangqianshizhiRlView.setOnClickListener(null);
    dangqianshizhiRlView = null;
    classNumRlView.setOnClickListener(null);
    classNumRlView = null;
    aixinjuanzengRlView.setOnClickListener(null);
    aixinjuanzengRlView = null;

    // Set last, so a failure part-way through leaves target non-null and the binding not yet
    // marked as cleared.
    this.target = null;
  }
}
