/*
 * Fills the six view fields of a reserved-list row holder from the source view by resource id, and
 * nulls them again in unbind. The constructor does all the lookups at once. unbind can succeed
 * only once, because it also drops the stored target.
 */
package com.torleren.diyiketang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.widget.CircleImageView;

public class MyReservedListAdapter$ViewHolder_ViewBinding<T extends MyReservedListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public MyReservedListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // type, and the quoted field name goes into that error message.
        target.myLiveLinear = finder.findRequiredViewAsType(source,
         R.id.my_Live_linear, "field 'myLiveLinear'",
         LinearLayout.class);
        target.orderCode = finder.findRequiredViewAsType(source,
         R.id.order_code, "field 'orderCode'",
         TextView.class);
        target.myLiveTitle = finder.findRequiredViewAsType(source,
         R.id.my_live_title, "field 'myLiveTitle'",
         TextView.class);
        target.myLiveImage = finder.findRequiredViewAsType(source,
         R.id.my_live_image, "field 'myLiveImage'",
         CircleImageView.class);
        target.myLiveTime = finder.findRequiredViewAsType(source,
         R.id.my_live_time, "field 'myLiveTime'",
         TextView.class);
        target.myLiveTeacher = finder.findRequiredViewAsType(source,
         R.id.my_live_teacher, "field 'myLiveTeacher'",
         TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeated call is rejected instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myLiveLinear = null;
        target.orderCode = null;
        target.myLiveTitle = null;
        target.myLiveImage = null;
        target.myLiveTime = null;
        target.myLiveTeacher = null;

        this.target = null;
    }
}
