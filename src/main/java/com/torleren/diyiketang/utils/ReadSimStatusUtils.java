/*
 * Reports whether the device's SIM card is ready, using TelephonyManager.
 */
package com.torleren.diyiketang.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 读取SIM卡状态
 */
public class ReadSimStatusUtils {

    /**
     * 有可用的SIM卡（状态为 READY）时返回 true，否则（无卡、锁定、未知等）返回 false
     */
    public static boolean readSIMCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // If the telephony system service is unavailable, the method answers as if there were no
        // SIM card.
        if (tm == null) {
            return false;
        }
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
