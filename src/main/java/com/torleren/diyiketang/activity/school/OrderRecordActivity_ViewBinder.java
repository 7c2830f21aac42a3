/*
 * Creates the OrderRecordActivity_ViewBinding that binds target's views from source and returns it
 * as the Unbinder.
 */
package com.torleren.diyiketang.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderRecordActivity_ViewBinder implements ViewBinder<OrderRecordActivity> {
  @Override public Unbinder bind(Finder finder, OrderRecordActivity target, Object source) {
    return new OrderRecordActivity_ViewBinding<>(target, finder, source);
  }
}
