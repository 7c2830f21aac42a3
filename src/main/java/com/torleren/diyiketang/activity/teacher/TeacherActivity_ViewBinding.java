/*
 * Fills the nine @BindView fields of a TeacherActivity in the constructor and sets them back to
 * null in unbind. Each lookup goes through findRequiredViewAsType, which fails if the id is absent
 * from source or the view is not of the requested class. The quoted string names the field in that
 * failure. The target reference is kept only so that unbind can reach the fields.
 */
package com.torleren.diyiketang.activity.teacher;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class TeacherActivity_ViewBinding<T extends TeacherActivity> implements Unbinder {
  protected T target;

  public TeacherActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myTab = finder.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTab = null;
    target.viewpager = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;

    // A null target marks this binding as cleared, which is what the check at the top of unbind
    // tests.
    this.target = null;
  }
}
