/*
 * Builds dialogs in the app's myDialog style, each sized by createDialog to 85% of the screen
 * width. The first two factories only create the dialog and set whether an outside touch closes
 * it, leaving show() to the caller. showCommonAlertDialog fills a two-button layout, wires the
 * buttons and shows the dialog at once.
 */
package com.torleren.diyiketang.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torleren.diyiketang.R;

/**
 * 对话框工具
 */
public class DialogUtils {

    /**
     * 用给定的布局创建一个居中的对话框（点击外部可关闭），只创建不显示，由调用者 show()
     */
    public static Dialog showDialogByselfe(Context context, View view) {
        Dialog dialog = createDialog(context, view);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 考试信息对话框：点击外部不关闭（要用按钮关闭），只创建不显示
     */
    public static Dialog showExamByselfe(Context context, View view) {
        Dialog dialog = createDialog(context, view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 通用提示框：标题、内容、左右两个按钮；是否关闭对话框由监听决定
     */
    public static void showCommonAlertDialog(Context context, String title, String message,
                                             String leftText, String rightText,
                                             final DialogAlertListener listener) {
        View view = View.inflate(context, R.layout.dialog_common_alert, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_alert_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.dialog_alert_message);
        TextView tvLeft = (TextView) view.findViewById(R.id.dialog_alert_left);
        TextView tvRight = (TextView) view.findViewById(R.id.dialog_alert_right);
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        // The dialog is built after the texts are set and held final so both click handlers pass
        // the same instance to the listener.
        final Dialog dialog = createDialog(context, view);
        dialog.setCanceledOnTouchOutside(false);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, closing is left entirely to it; without one, either button
                // simply dismisses.
                if (listener != null) {
                    listener.left(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.right(dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Shown here, unlike the other factories, so the caller reaches the dialog only through
        // the listener callbacks.
        dialog.show();
    }

    private static Dialog createDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.myDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null, and then the style's own size stays. On a 1080 px wide screen
        // the width is 918 px.
        if (window != null) {
            // 宽度为屏幕的 85%
            window.setLayout((int) (ScreenUtil.getScreenWidth(context) * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * 通用提示框的按钮监听
     */
    public interface DialogAlertListener {
        void left(Dialog dialog);

        void right(Dialog dialog);
    }
}
