/*
 * A focusable PopupWindow built from pop_choose_photo. All three buttons report to one
 * OnClickListener supplied by the caller, which tells them apart by view id. Dismissing the popup,
 * from a button or a tap outside, sets the activity window's alpha back to 1. This undoes any
 * dimming done through the window alpha before the popup was shown.
 */
package com.torleren.diyiketang.widget.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.torleren.diyiketang.R;

/**
 * 选择图片来源的弹窗：拍照（R.id.takephoto）、相册（R.id.choosephoto）、取消（R.id.cancle），
 * 点击交给页面的 OnClickListener 处理；关闭时恢复页面亮度
 */
public class PopChoosePhoto extends PopupWindow {

    public PopChoosePhoto(final Activity activity, View.OnClickListener onClickListener, int width) {
        // The last argument makes the popup focusable, so it takes key events such as Back while
        // it is showing.
        super(View.inflate(activity, R.layout.pop_choose_photo, null), width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.takephoto).setOnClickListener(onClickListener);
        view.findViewById(R.id.choosephoto).setOnClickListener(onClickListener);
        view.findViewById(R.id.cancle).setOnClickListener(onClickListener);
        // A transparent background is set together with setOutsideTouchable(true) so that a tap
        // outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
    }
}
