/*
 * Stores strings in one private SharedPreferences file named acache, and every instance from get
 * reads and writes that same file, so values outlive both the object and the process. Writes use
 * apply, so they return before the data reaches disk.
 */
package com.torleren.diyiketang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 持久化的字符串缓存（用户信息、登录状态等）
 */
public class ACache {

    private final SharedPreferences sp;

    private ACache(Context context) {
        sp = context.getSharedPreferences("acache", Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        return new ACache(context.getApplicationContext());
    }

    /**
     * 没有值（null）时保留原来保存的
     */
    public void put(String key, String value) {
        if (value != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    /**
     * 没有保存过时返回null
     */
    public String getAsString(String key) {
        return sp.getString(key, null);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
