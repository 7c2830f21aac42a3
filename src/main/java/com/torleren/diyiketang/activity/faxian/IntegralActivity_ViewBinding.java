/*
 * Binds the view fields of an IntegralActivity to views found in a source object, and clears them
 * again on unbind. The constructor stores the target and resolves each field through the Finder by
 * resource id and expected class. The description string names the field, so a missing or wrongly
 * typed view raises an error that says which field failed. unbind() nulls every field and then the
 * stored target, so a second call finds no target and throws IllegalStateException. No click
 * listeners are attached here, so unbinding only drops view references.
 */
package com.torleren.diyiketang.activity.faxian;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Every lookup here is required, so the constructor fails on the first view the source does not
   * contain. None of them attaches a listener, so their order has no effect.
   */
  public IntegralActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.everyday = finder.findRequiredViewAsType(source, R.id.everyday, "field 'everyday'", TextView.class);
    target.textJifen = finder.findRequiredViewAsType(source, R.id.text_jifen, "field 'textJifen'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.relatBg = finder.findRequiredViewAsType(source, R.id.relat_bg, "field 'relatBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the null check and the clearing below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    // After these assignments, any code in the activity that reads these fields sees null rather
    // than the old views.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.everyday = null;
    target.textJifen = null;
    target.recycleView = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.relatBg = null;

    // Cleared last, which marks this binding as spent for the check at the top of unbind().
    this.target = null;
  }
}
