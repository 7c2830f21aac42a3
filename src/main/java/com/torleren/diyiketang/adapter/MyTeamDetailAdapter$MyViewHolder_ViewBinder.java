/*
 * Gives ButterKnife a factory for the team-member row holder: bind creates the binding that fills
 * its views and later clears them.
 */
package com.torleren.diyiketang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamDetailAdapter$MyViewHolder_ViewBinder
        implements ViewBinder<MyTeamDetailAdapter.MyViewHolder> {
    @Override public Unbinder bind(Finder finder, MyTeamDetailAdapter.MyViewHolder target, Object source) {
        return new MyTeamDetailAdapter$MyViewHolder_ViewBinding<>(target, finder, source);
    }
}
