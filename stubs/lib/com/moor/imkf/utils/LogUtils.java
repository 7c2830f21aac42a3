// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): LogUtils, written for this app from its call sites.
package com.moor.imkf.utils;

import android.util.Log;

/**
 * Stand-in for the 7moor customer-service SDK's LogUtils: writes to the Android log.
 */
public class LogUtils {

    public static void aTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
