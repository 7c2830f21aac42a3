/*
 * Lets ButterKnife bind a StudentRecordAdapter row holder: bind creates the ViewBinding that
 * assigns the holder's views and returns it as the Unbinder.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentRecordAdapter$MyHolder_ViewBinder
  implements ViewBinder<StudentRecordAdapter.MyHolder>
{
  public Unbinder bind(Finder finder, StudentRecordAdapter.MyHolder holder, Object source)
  {
    return new StudentRecordAdapter$MyHolder_ViewBinding<>(holder, finder, source);
  }
}
