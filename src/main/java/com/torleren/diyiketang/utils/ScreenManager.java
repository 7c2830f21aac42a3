package com.torleren.diyiketang.utils;

import android.app.Activity;

import com.torleren.diyiketang.base.BaseApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 页面栈管理：关闭除指定页面以外的所有已打开页面。
 * 打开的页面由 BaseApplication 的生命周期回调记录（字段 activities），这里读取那份记录。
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
        for (Activity activity : openActivities()) {
            if (activity.getClass() != cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * BaseApplication 记录的打开页面（副本）
     */
    @SuppressWarnings("unchecked")
    private List<Activity> openActivities() {
        BaseApplication application = BaseApplication.getInstance();
        if (application == null) {
            return Collections.emptyList();
        }
        try {
            Field field = BaseApplication.class.getDeclaredField("activities");
            field.setAccessible(true);
            return new ArrayList<>((List<Activity>) field.get(application));
        } catch (Exception e) {
            LogUtils.e("ScreenManager", "open activities not readable: " + e);
            return Collections.emptyList();
        }
    }
}
