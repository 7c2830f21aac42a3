/*
 * Binds a StudentInformationActivity by returning a new StudentInformationActivity_ViewBinding for
 * it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentInformationActivity_ViewBinder implements ViewBinder<StudentInformationActivity> {
    @Override
    public Unbinder bind(Finder finder, StudentInformationActivity target, Object source) {
        return new StudentInformationActivity_ViewBinding<>(target, finder, source);
    }
}
