/*
 * Holds one chat line for a live session: who spoke, what they said, whether a TextView should be
 * shown, and whether the speaker is the anchor, all exposed through plain getters and setters.
 */
package com.torleren.diyiketang.bean;

public class ToChatWithBean {
    private String liveUserName;//用户名
    private String liveUserContent;//用户发言内容
    private boolean isFlag;//是否需要显示TextView
    private boolean isAnchor;//是否是主播

    public ToChatWithBean() {
    }

    /**
     * The anchor flag is not set here, so it keeps its default false; use the four-argument
     * constructor or setAnchor to mark the anchor's messages.
     */
    public ToChatWithBean(String liveUserName, String liveUserContent, boolean isFlag) {
        this.liveUserName = liveUserName;
        this.liveUserContent = liveUserContent;
        this.isFlag = isFlag;
    }

    public ToChatWithBean(String liveUserName, String liveUserContent, boolean isFlag, boolean  isAnchor ) {
        this.liveUserName = liveUserName;
        this.liveUserContent = liveUserContent;
        this.isFlag = isFlag;
        this.isAnchor = isAnchor;
    }

    /**
     * Boolean accessors drop the "is" prefix only on the setter side: isAnchor pairs with
     * setAnchor, isFlag pairs with setFlag.
     */
    public boolean isAnchor() {
        return isAnchor;
    }

    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserContent() {
        return liveUserContent;
    }

    public void setLiveUserContent(String liveUserContent) {
        this.liveUserContent = liveUserContent;
    }

}
