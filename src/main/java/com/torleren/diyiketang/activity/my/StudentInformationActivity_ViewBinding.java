/*
 * Looks up every view the activity declares with @BindView, casts it to the declared type and
 * stores it in the activity's field. It also wires the back button and the invite button to
 * onViewClicked. Both clickable views are kept in this object's own fields so unbind can detach
 * their listeners. unbind then nulls every field it set, and a second unbind throws because target
 * is already null.
 */
package com.torleren.diyiketang.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class StudentInformationActivity_ViewBinding<T extends StudentInformationActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null means the bindings are already
     * gone.
     */
    protected T target;

    /**
     * The invite button, kept here so unbind can remove its click listener.
     */
    private View view2131297377;

    /**
     * The back button. The activity has no field for it, only the click handler, so this is the
     * only reference kept to it.
     */
    private View view2131296777;

    public StudentInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.tvMiddel = finder.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.sv_head = finder.findRequiredViewAsType(source,R.id.my_head,"field 'sv_head'", SimpleDraweeView.class);
        target.tv_name = finder.findRequiredViewAsType(source,R.id.textView_name,"field 'tv_name'", TextView.class);
        target.tv_time = finder.findRequiredViewAsType(source,R.id.textView_time,"field 'tv_time'", TextView.class);
        // The invite view is looked up once and used twice: castView fills tv_invite, and the same
        // view gets the click listener.
        view = finder.findRequiredView(source, R.id.textView_invite, "field 'tv_invite' and method 'onViewClicked'");
        target.tv_invite = finder.castView(view,R.id.textView_invite, "field 'tv_invite'", TextView.class);
        view2131297377 = view;
        // Forwards each accepted click to onViewClicked, which switches on the view id to tell
        // this button from the back button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lv_jilu = finder.findRequiredViewAsType(source,R.id.tuijian_recy, "field 'lv_jilu'", RecyclerView.class);
        target.lv_guanxi = finder.findRequiredViewAsType(source,R.id.listview_guanxi, "field 'lv_guanxi'", RecyclerView.class);
        target.tv_student_time = finder.findRequiredViewAsType(source,R.id.textView_student_time,"field 'tv_student_time'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view2131296777 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvMiddel = null;
        target.sv_head = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_invite = null;
        target.lv_jilu = null;
        target.lv_guanxi = null;
        target.tv_student_time = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the anonymous listeners that point back to the activity.
        view2131297377.setOnClickListener(null);
        view2131297377 = null;
        view2131296777.setOnClickListener(null);
        view2131296777 = null;

        this.target = null;
    }
}
