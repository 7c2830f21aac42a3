/*
 * Shows toasts through the application instance, so callers need no Activity. Long toasts accept a
 * String or a string resource id; short toasts accept only a String.
 */
package com.torleren.diyiketang.activity.imkf.utils;

import android.widget.Toast;

import com.torleren.diyiketang.base.BaseApplication;

/**
 * 提示工具
 */
public class ToastUtils {

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(BaseApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
