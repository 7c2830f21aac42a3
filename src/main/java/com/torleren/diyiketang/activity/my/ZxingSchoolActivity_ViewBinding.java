/*
 * Looks up eight views of a ZxingSchoolActivity by resource id, writes them into the activity's
 * fields, and clears those fields again in unbind. The constructor does every lookup at once and
 * keeps the activity in target. unbind reads that reference, so it must follow the constructor and
 * may run only once.
 */
package com.torleren.diyiketang.activity.my;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class ZxingSchoolActivity_ViewBinding<T extends ZxingSchoolActivity> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call finds the view under source and casts it to the class
     * given. The quoted text names the field in the error raised when the id is missing or the
     * view has another type.
     */
    public ZxingSchoolActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", TextView.class);
        target.iconDiscern = finder.findRequiredViewAsType(source, R.id.icon_discern, "field 'iconDiscern'", TextView.class);
        target.imageZxing = finder.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
        target.textSave = finder.findRequiredViewAsType(source, R.id.text_save, "field 'textSave'", TextView.class);
        target.textShare = finder.findRequiredViewAsType(source, R.id.text_share, "field 'textShare'", TextView.class);
        target.iconSchool = finder.findRequiredViewAsType(source, R.id.icon_school, "field 'iconSchool'", TextView.class);
        target.zxingRecord = finder.findRequiredViewAsType(source, R.id.zxing_record, "field 'zxingRecord'", RelativeLayout.class);
        target.textNumber = finder.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLeft = null;
        target.iconDiscern = null;
        target.imageZxing = null;
        target.textSave = null;
        target.textShare = null;
        target.iconSchool = null;
        target.zxingRecord = null;
        target.textNumber = null;

        // Dropping the reference last lets the check above catch any repeat call.
        this.target = null;
    }
}
