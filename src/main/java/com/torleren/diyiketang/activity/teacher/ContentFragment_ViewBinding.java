/*
 * Attaches the fragment's XRecyclerView to its xrvMyPdf field, and clears that field again on
 * unbind.
 */
package com.torleren.diyiketang.activity.teacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;

/**
 * Binds the document list of one category.
 */
public class ContentFragment_ViewBinding<T extends ContentFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if source has no xrv_my_pdf or that view is not an XRecyclerView.
   */
  public ContentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xrvMyPdf = finder.findRequiredViewAsType(source, R.id.xrv_my_pdf, "field 'xrvMyPdf'", XRecyclerView.class);
  }

  /**
   * Works only once. The field and then the target reference are cleared, so a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvMyPdf = null;

    this.target = null;
  }
}
