/*
 * Lazily created singleton that finishes every activity tracked by BaseApplication except those of
 * one class.
 */
package com.torleren.diyiketang.utils;

import android.app.Activity;

import com.torleren.diyiketang.base.BaseApplication;


/**
 * 页面栈管理：关闭除指定页面以外的所有已打开页面。
 */
public class ScreenManager {

    private static ScreenManager instance;

    private ScreenManager() {
    }

    public static ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * 关闭所有不是 cls 类的页面
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : BaseApplication.getInstance().getActivities()) {
            // The exact class is compared, so subclasses of cls are finished too. Activities that
            // are already finishing are skipped, so finish is not called on them twice.
            if (activity.getClass() != cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
