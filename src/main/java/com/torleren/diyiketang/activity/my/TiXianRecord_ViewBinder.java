/*
 * Binds a TiXianRecord by returning a new TiXianRecord_ViewBinding for it as the Unbinder.
 */
package com.torleren.diyiketang.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiXianRecord_ViewBinder implements ViewBinder<TiXianRecord> {
    @Override
    public Unbinder bind(Finder finder, TiXianRecord target, Object source) {
        return new TiXianRecord_ViewBinding<>(target, finder, source);
    }
}
