/*
 * Looks up the three view fields of a team-member row holder by resource id and assigns them when
 * constructed, and unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing or has the wrong view type. unbind can run only once, because it also drops the target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MyTeamDetailAdapter$MyViewHolder_ViewBinding<T extends MyTeamDetailAdapter.MyViewHolder>
        implements Unbinder {
    protected T target;

    public MyTeamDetailAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivHead = finder.findRequiredViewAsType(source,
         R.id.iv_head, "field 'ivHead'",
         ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source,
         R.id.tv_name, "field 'tvName'",
         TextView.class);
        target.tvInvite = finder.findRequiredViewAsType(source,
         R.id.tv_invite, "field 'tvInvite'",
         TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHead = null;
        target.tvName = null;
        target.tvInvite = null;

        this.target = null;
    }
}
