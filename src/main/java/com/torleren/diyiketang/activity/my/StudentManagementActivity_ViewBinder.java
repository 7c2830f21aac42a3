/*
 * Binds a StudentManagementActivity by returning a new StudentManagementActivity_ViewBinding for
 * it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentManagementActivity_ViewBinder implements ViewBinder<StudentManagementActivity> {
    @Override
    public Unbinder bind(Finder finder, StudentManagementActivity target, Object source) {
        return new StudentManagementActivity_ViewBinding<>(target, finder, source);
    }
}
