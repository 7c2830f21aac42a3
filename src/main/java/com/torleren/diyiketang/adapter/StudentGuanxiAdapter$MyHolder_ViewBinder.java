/*
 * Creates the view binding for a StudentGuanxiAdapter.MyHolder, passing the target, finder and
 * source on to StudentGuanxiAdapter$MyHolder_ViewBinding.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentGuanxiAdapter$MyHolder_ViewBinder implements ViewBinder<StudentGuanxiAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentGuanxiAdapter.MyHolder target, Object source) {
    return new StudentGuanxiAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
