/*
 * Copies the student title screen's header views, two NoScrollGridView lists and two name labels
 * into the target's fields, and clears them again. The constructor fills all eleven fields in one
 * pass through the Finder. unbind nulls the same eleven fields and then drops the target, so a
 * binding can be unbound only once.
 */
package com.torleren.diyiketang.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class HomePageTitle_student_ViewBinding<T extends HomePageTitle_student> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, with the quoted field name in the message, when the id is absent from
   * source or the view has another type, so the layout must hold all eleven ids.
   */
  public HomePageTitle_student_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.textTopname = finder.findRequiredViewAsType(source, R.id.text_topname, "field 'textTopname'", TextView.class);
    target.gridVideo = finder.findRequiredViewAsType(source, R.id.grid_video, "field 'gridVideo'", NoScrollGridView.class);
    target.grivTwoVideo = finder.findRequiredViewAsType(source, R.id.griv_two_video, "field 'grivTwoVideo'", NoScrollGridView.class);
    target.textBottomname = finder.findRequiredViewAsType(source, R.id.text_bottomname, "field 'textBottomname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, a second unbind call ends here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.textTopname = null;
    target.gridVideo = null;
    target.grivTwoVideo = null;
    target.textBottomname = null;

    this.target = null;
  }
}
