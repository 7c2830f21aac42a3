/*
 * Fills the fragment's ten bound view fields from a source view and clears them again. The
 * constructor looks up each id through the Finder and stores the typed view in the matching field
 * of the target. unbind nulls the same fields and then drops the target, so a second unbind
 * throws. The fragment calls unbind from onDestroyView, so these fields are null between that call
 * and the next bind.
 */
package com.torleren.diyiketang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class HomeMoreTeacherFragment_ViewBinding<T extends HomeMoreTeacherFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as already
   * cleared.
   */
  protected T target;

  public HomeMoreTeacherFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so the layout must hold each of these ids with a view of the
    // stated type or the bind fails here.
    target.rcMoreTeacher = finder.findRequiredViewAsType(source, R.id.rc_more_teacher, "field 'rcMoreTeacher'", RecyclerView.class);
    target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.srRefresh = finder.findRequiredViewAsType(source, R.id.sr_refresh, "field 'srRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcMoreTeacher = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.srRefresh = null;

    // The target is cleared only after its fields, so any later unbind reaches the check above.
    this.target = null;
  }
}
