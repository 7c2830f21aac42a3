/*
 * Fills the teacher list screen's header views, its RecyclerView and its SwipeRefreshLayout into
 * the target's fields, and clears them again. The constructor looks up all nine ids through the
 * Finder in one pass. unbind nulls the same nine fields and then drops the target, so each binding
 * unbinds once.
 */
package com.torleren.diyiketang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class HomePageTitle_teacher_ViewBinding<T extends HomePageTitle_teacher> implements Unbinder {
    protected T target;

    /**
     * Any id absent from source, or bound to a view of a different type, makes the lookup throw
     * with the quoted field name, so the layout must contain all nine.
     */
    public HomePageTitle_teacher_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.rvTeachers = finder.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rvTeachers'", RecyclerView.class);
        target.sfRefresh = finder.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled last, so a repeated unbind call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.rvTeachers = null;
        target.sfRefresh = null;

        this.target = null;
    }
}
