/*
 * Fills WelcomeActivity's advert image, countdown text and skip button fields from the layout, and
 * sends skip-button taps to onViewClicked. unbind() clears these fields and the listener, and it
 * may be called only once.
 */
package com.torleren.diyiketang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {

    protected T target;
    /**
     * Keeps the skip button so unbind() can detach its listener.
     */
    private View view2131297509;

    public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.adImgeView = finder.findRequiredViewAsType(source, R.id.ad_img, "field 'adImgeView'", ImageView.class);
        target.excess_time = finder.findRequiredViewAsType(source, R.id.excess_time, "field 'excess_time'", TextView.class);
        // Looked up as a View first so the same instance can be cast into tiaoguo and given the
        // click listener.
        view = finder.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo' and method 'onViewClicked'");
        target.tiaoguo = finder.castView(view, R.id.tiaoguo, "field 'tiaoguo'", TextView.class);
        view2131297509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The nulled target shows an earlier unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.adImgeView = null;
        target.excess_time = null;
        target.tiaoguo = null;

        // Removing the listener drops the reference the anonymous class holds to the activity.
        view2131297509.setOnClickListener(null);
        view2131297509 = null;

        this.target = null;
    }
}
