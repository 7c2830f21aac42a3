// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): UMShareListener, written for this app from its call sites.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for UMeng's UMShareListener: told when a share to a platform starts and how it ended.
 */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
