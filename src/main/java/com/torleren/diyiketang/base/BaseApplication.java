/*
 * On start, the application stores itself and an ACache for the static getters and restores the
 * saved user id into ConstansString. It also initialises Fresco and tracks every live activity
 * through lifecycle callbacks. getActivities and finishAllActivity both read that tracked list.
 * isFirstOpenApp does not touch this state and keeps its flag in its own SharedPreferences file.
 */
package com.torleren.diyiketang.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.torleren.diyiketang.utils.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：初始化图片加载，保存打开的页面，提供全局的字符串缓存
 */
public class BaseApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;
    private static ACache aCache;
    /**
     * 客服SDK是否已初始化
     */
    public static boolean isKFSDK = false;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static ACache getACache() {
        return aCache;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        aCache = ACache.get(this);
        //登录状态保存在缓存里，重新打开应用时恢复
        ConstansString.USER_ID_new = aCache.getAsString("user_id");
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the list holds exactly the
                // activities between those two callbacks.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 打开着的页面（副本）
     */
    public List<Activity> getActivities() {
        // A copy lets callers iterate while destroyed activities are removed from the live list.
        return new ArrayList<>(activities);
    }

    /**
     * 关闭所有打开的页面
     */
    public void finishAllActivity() {
        for (Activity activity : getActivities()) {
            // Skips activities already finishing, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 是否第一次打开应用；第一次调用之后返回false
     */
    public static boolean isFirstOpenApp(Context context) {
        SharedPreferences sp = context.getSharedPreferences("first_open", Context.MODE_PRIVATE);
        // Defaults to true when the key is absent, so the first call returns true and writes
        // false. apply saves in the background, but the in-memory preferences already return false
        // to the next call.
        boolean first = sp.getBoolean("isFirstOpen", true);
        if (first) {
            sp.edit().putBoolean("isFirstOpen", false).apply();
        }
        return first;
    }
}
