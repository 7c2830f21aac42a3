// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): Utils, written for this app from its call sites.
package com.moor.imkf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the 7moor customer-service SDK's Utils: asks the system whether a network is
 * connected.
 */
public class Utils {

    @SuppressWarnings("deprecation")
    public static boolean isNetWorkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
