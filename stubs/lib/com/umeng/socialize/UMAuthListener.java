// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): UMAuthListener, written for this app from its call sites.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for UMeng's UMAuthListener: told when a third-party sign-in starts and how it ended
 * (onComplete carries the account's identity map).
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
