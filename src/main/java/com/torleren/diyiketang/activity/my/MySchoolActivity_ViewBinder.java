/*
 * Hands the activity to a new MySchoolActivity_ViewBinding, which fills its views and returns the
 * Unbinder that clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySchoolActivity_ViewBinder implements ViewBinder<MySchoolActivity> {
    @Override
    public Unbinder bind(Finder finder, MySchoolActivity target, Object source) {
        return new MySchoolActivity_ViewBinding<>(target, finder, source);
    }
}
