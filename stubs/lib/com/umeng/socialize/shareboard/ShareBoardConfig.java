// Stand-in for UMeng share and third-party sign-in (com.umeng.socialize, not served by any registry): ShareBoardConfig, written for this app from its call sites.
package com.umeng.socialize.shareboard;

/**
 * Stand-in for UMeng's ShareBoardConfig: title and colours of the share panel that
 * ShareAction.open(config) shows.
 */
public class ShareBoardConfig {

    private String titleText;
    private int titleTextColor;
    private int backgroundColor;
    private boolean titleColorSet;
    private boolean backgroundSet;

    public ShareBoardConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ShareBoardConfig setTitleTextColor(int color) {
        this.titleTextColor = color;
        this.titleColorSet = true;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundSet = true;
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public Integer getTitleTextColor() {
        return titleColorSet ? titleTextColor : null;
    }

    public Integer getShareboardBackgroundColor() {
        return backgroundSet ? backgroundColor : null;
    }
}
