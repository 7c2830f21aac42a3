/*
 * Fills SearchActivity's seven view fields from the given source by resource id and clears them
 * again on unbind. Each lookup needs the view to exist with the stated type, or binding fails with
 * that field's name in the message. unbind nulls every field and then the target reference, so a
 * second call throws.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.editSearch = finder.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.textCancel = finder.findRequiredViewAsType(source, R.id.text_cancel, "field 'textCancel'", TextView.class);
    target.RecycleScoolVideoList = finder.findRequiredViewAsType(source, R.id.Recycle_Scool_VideoList, "field 'RecycleScoolVideoList'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recommend = finder.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", RecyclerView.class);
    target.myLinearlayout = finder.findRequiredViewAsType(source, R.id.my_linearlayout, "field 'myLinearlayout'", LinearLayout.class);
    target.moreRecommend = finder.findRequiredViewAsType(source, R.id.more_recommend, "field 'moreRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editSearch = null;
    target.textCancel = null;
    target.RecycleScoolVideoList = null;
    target.swipe = null;
    target.recommend = null;
    target.myLinearlayout = null;
    target.moreRecommend = null;

    // This is dropped last, after all fields, so the check above sees it only on a later call.
    this.target = null;
  }
}
