/*
 * Gives ButterKnife a factory for the reserved-list row holder: bind creates the binding object
 * that looks up the holder's views and can later clear them.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReservedListAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MyReservedListAdapter.ViewHolder> {
    @Override public Unbinder bind(Finder finder, MyReservedListAdapter.ViewHolder target, Object source) {
        return new MyReservedListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
