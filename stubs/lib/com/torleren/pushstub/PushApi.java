// Stand-in for the JPush SDK (used by the app's jpush.TagAliasOperatorHelper): PushApi, written for this app from its call sites.
package com.torleren.pushstub;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (no push server here): records the alias the app sets for this
 * device's user (the latest set, cleared by delete).
 */
public final class PushApi {

    private static String sAlias;

    private PushApi() {
    }

    /**
     * Ignores context and sequence; JPush returns the sequence with its async result.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** The alias now set, or null. */
    public static synchronized String getAlias() {
        return sAlias;
    }
}
