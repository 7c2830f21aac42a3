/*
 * Builds WelcomeActivity's view binding by handing the target and source to
 * WelcomeActivity_ViewBinding, and returns it as the Unbinder.
 */
package com.torleren.diyiketang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {

    @Override
    public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
        return new WelcomeActivity_ViewBinding(target, finder, source);
    }

}
