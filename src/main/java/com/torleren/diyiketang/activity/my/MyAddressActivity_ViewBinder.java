/*
 * Hands the activity to a new MyAddressActivity_ViewBinding, which fills its views and returns the
 * Unbinder that clears them.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAddressActivity_ViewBinder implements ViewBinder<MyAddressActivity> {
    @Override
    public Unbinder bind(Finder finder, MyAddressActivity target, Object source) {
        return new MyAddressActivity_ViewBinding<>(target, finder, source);
    }
}
