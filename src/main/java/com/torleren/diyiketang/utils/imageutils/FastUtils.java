/*
 * Shared, synchronized click throttle. Every call records the current time, and the result says
 * whether at least one second has passed since the previous call.
 */
package com.torleren.diyiketang.utils.imageutils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class FastUtils {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上一次点击已超过 MIN_DELAY_TIME 时返回 true（这次点击有效），否则返回 false
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The very first call is always valid, and elapsedRealtime ignores wall-clock changes.
        // Calls at 5000 ms and 5400 ms return true then false. Because 5400 is recorded, a call at
        // 6000 ms is also false.
        boolean valid = lastClickTime == 0 || now - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = now;
        return valid;
    }
}
