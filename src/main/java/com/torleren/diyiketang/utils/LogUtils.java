/*
 * Thin wrappers over android.util.Log. The one-argument i always uses the fixed app tag, and the
 * other methods pass the caller's tag through.
 */
package com.torleren.diyiketang.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "diyiketang";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
