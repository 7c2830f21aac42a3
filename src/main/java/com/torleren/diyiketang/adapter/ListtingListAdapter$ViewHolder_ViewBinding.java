/*
 * Fills the listing row holder's container, title and time fields from the source view. Each
 * lookup is required and fails when its id is absent or holds a view of another type. unbind nulls
 * all three fields, and the kept target reference shows whether the binding is still live.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ListtingListAdapter$ViewHolder_ViewBinding<T extends ListtingListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ListtingListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linearLayout = finder.findRequiredViewAsType(source, R.id.listting_linear, "field 'linearLayout'", LinearLayout.class);
    target.subjectTitle = finder.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
    target.subjectTime = finder.findRequiredViewAsType(source, R.id.subject_time, "field 'subjectTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout = null;
    target.subjectTitle = null;
    target.subjectTime = null;

    this.target = null;
  }
}
