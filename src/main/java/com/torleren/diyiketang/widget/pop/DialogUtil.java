/*
 * Builds and shows a standard two-button AlertDialog in one static call. The caller supplies the
 * title, message, button texts and listeners, and can optionally supply a title icon.
 */
package com.torleren.diyiketang.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 系统样式的确认对话框
 */
public class DialogUtil {

    /**
     * 显示一个确认对话框
     *
     * @param iconRes          标题图标，-1 表示不显示
     * @param positiveListener 点确认按钮（可为 null，只关闭对话框）
     * @param negativeListener 点取消按钮（可为 null，只关闭对话框）
     */
    public static void createDialog(Context context, int iconRes, String title, String message,
                                    String positiveText, String negativeText,
                                    DialogInterface.OnClickListener positiveListener,
                                    DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
        // Only positive resource ids set an icon, so both -1 and 0 leave the title without one.
        if (iconRes > 0) {
            builder.setIcon(iconRes);
        }
        // A null listener still gives a working button, because AlertDialog buttons dismiss the
        // dialog after any listener runs.
        builder.show();
    }
}
