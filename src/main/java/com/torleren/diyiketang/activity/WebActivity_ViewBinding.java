/*
 * Wires WebActivity's title-bar and content views from the layout into its fields and routes
 * clicks on the left and right icons to its onClick method. The constructor binds every view once,
 * and unbind() reverses that binding. unbind() clears the fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {

    /**
     * The activity whose fields are filled; unbind() sets it to null, and that null marks the
     * binding as already cleared.
     */
    protected T target;
    /**
     * Keeps the left icon view so unbind() can remove the listener set on it.
     */
    private View view2131296777;
    /**
     * Keeps the right icon view for the same listener removal.
     */
    private View view2131296785;

    /**
     * findRequiredView and findRequiredViewAsType both fail if an id is absent from the source, so
     * the layout must contain every id used here.
     */
    public WebActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The left icon is looked up once as a plain View, so it can be both cast into ivLeft and
        // given the click listener.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296777 = view;
        // DebouncingOnClickListener forwards the tap through doClick, and both icons share
        // target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131296785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.webLl = finder.findRequiredViewAsType(source, R.id.act_web_ll, "field 'webLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.webLl = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        view2131296777.setOnClickListener(null);
        view2131296777 = null;
        view2131296785.setOnClickListener(null);
        view2131296785 = null;

        this.target = null;
    }
}
