/*
 * Returns a new HuiyuanRecordActivity_ViewBinding that fills the record activity's view fields
 * from source through the finder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HuiyuanRecordActivity_ViewBinder implements ViewBinder<HuiyuanRecordActivity> {
  @Override public Unbinder bind(Finder finder, HuiyuanRecordActivity target, Object source) {
    return new HuiyuanRecordActivity_ViewBinding<>(target, finder, source);
  }
}
