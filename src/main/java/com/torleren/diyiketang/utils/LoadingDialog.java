/*
 * Loading dialog inflated from the dialog_loading layout with the myDialog style. Touching outside
 * does not close it. Callers get an instance from createMsgDialog and set the text with
 * setMessage.
 */
package com.torleren.diyiketang.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torleren.diyiketang.R;

/**
 * 加载中对话框：转圈 + 提示文字
 */
public class LoadingDialog extends Dialog {

    private TextView tvMessage;

    private LoadingDialog(Context context) {
        super(context, R.style.myDialog);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        tvMessage = (TextView) view.findViewById(R.id.dialog_loading_message);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createMsgDialog(Context context) {
        return new LoadingDialog(context);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        // A null or empty message sets the text view to GONE, so no empty text area takes up space
        // next to the rest of the layout.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
