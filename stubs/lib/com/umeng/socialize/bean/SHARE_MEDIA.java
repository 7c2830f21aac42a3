// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): SHARE_MEDIA, written for this app from its call sites.
package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng's SHARE_MEDIA: the platforms the app shares to and signs in with.
 */
public enum SHARE_MEDIA {
    /**
     * Only three platforms; UMeng's enum lists many more.
     */
    QQ("QQ"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String displayName;

    SHARE_MEDIA(String displayName) {
        this.displayName = displayName;
    }

    /** 分享面板上显示的名字 */
    public String getDisplayName() {
        return displayName;
    }
}
