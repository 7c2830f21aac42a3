/*
 * Fills MySchoolActivity's annotated view fields by id: the title bar, the list, the refresh
 * layout and the empty-state views. No click handlers are wired here; MySchoolActivity sets its
 * own in initData. unbind sets every field back to null, and a second call throws.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MySchoolActivity_ViewBinding<T extends MySchoolActivity> implements Unbinder {
    protected T target;

    /**
     * Each required lookup throws if the id is absent or the view has another type, and the quoted
     * field text is used in the error message.
     */
    public MySchoolActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // These empty-state children of content_layout are the same views initData looks up by id
        // to set the empty image.
        target.emptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
        target.emptyBar = finder.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
        target.contentErrorEmpty = finder.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
        target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
        target.textEmpty = finder.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
        target.textEmptyDown = finder.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
        target.emptyContentView = finder.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field stops the activity from keeping references to its views after
        // unbinding.
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.recycleView = null;
        target.emptyContent = null;
        target.emptyBar = null;
        target.contentErrorEmpty = null;
        target.emptyImg = null;
        target.textEmpty = null;
        target.textEmptyDown = null;
        target.emptyContentView = null;
        target.contentLayout = null;
        target.swipeView = null;

        // Clearing the target is what makes a later unbind call fail the null check.
        this.target = null;
    }
}
