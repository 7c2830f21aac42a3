/*
 * Fills the three @BindView fields of StudentManagementActivity from the layout and sends clicks
 * on the back button to onClick. unbind removes that listener and nulls the fields, and it throws
 * if called again after target was cleared.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class StudentManagementActivity_ViewBinding<T extends StudentManagementActivity> implements Unbinder {
    protected T target;

    /**
     * The back button, kept only so unbind can detach its listener; the activity has no field for
     * it.
     */
    private View view2131296777;

    public StudentManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
        target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // The description names the method, so a failed lookup reports onClick.
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131296777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvMiddel = null;
        target.swipeView = null;
        target.recycleView = null;

        view2131296777.setOnClickListener(null);
        view2131296777 = null;

        this.target = null;
    }
}
