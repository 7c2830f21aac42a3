// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): SocializeUtils, written for this app from its call sites.
package com.umeng.socialize.utils;

import android.app.Dialog;

/**
 * Stand-in for UMeng's SocializeUtils: closes a dialog if there is one and it is showing.
 */
public class SocializeUtils {

    public static void safeCloseDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException ignored) {
            // the dialog's window is already gone
        }
    }
}
