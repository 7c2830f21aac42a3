/*
 * Fills MyAddressActivity's annotated view fields from the source, and wires iv_left so that a
 * click calls onViewClicked. Each required lookup throws if the id is missing or the view has the
 * wrong type, and the quoted field text names the culprit in the message. unbind reverses every
 * step, and calling it a second time throws.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the click listener from the same view that received it.
     */
    private View ivLeftView;

    public MyAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // One lookup serves both the ivLeft field and the click handler, which is why the
        // description names the field and the method.
        View view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // A debouncing listener drops rapid repeat clicks, so finish is not triggered twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = finder.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.addAdr = finder.findRequiredViewAsType(source, R.id.add_adr, "field 'addAdr'", RelativeLayout.class);
        target.inc = finder.findRequiredViewAsType(source, R.id.inc, "field 'inc'", RelativeLayout.class);
        target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.recycleView = null;
        target.addAdr = null;
        target.inc = null;
        target.swipeView = null;

        // Removing the listener drops the view's reference to the target activity through the
        // anonymous class.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        this.target = null;
    }
}
