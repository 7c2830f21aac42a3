/*
 * Gives ButterKnife its binder for HomePageTitle_teacher: each bind call builds a fresh
 * ViewBinding, and that binding is the Unbinder returned.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageTitle_teacher_ViewBinder implements ViewBinder<HomePageTitle_teacher> {
    @Override
    public Unbinder bind(Finder finder, HomePageTitle_teacher target, Object source) {
        return new HomePageTitle_teacher_ViewBinding<>(target, finder, source);
    }
}
