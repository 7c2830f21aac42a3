/*
 * Builds a propertyActivity_ViewBinding for the given activity and view source. It returns the
 * binding as the Unbinder that the caller later uses to clear the fields.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class propertyActivity_ViewBinder implements ViewBinder<propertyActivity> {
    @Override
    public Unbinder bind(Finder finder, final propertyActivity target, Object source) {
        return new propertyActivity_ViewBinding<>(target, finder, source);
    }
}
