/*
 * Holds only a code string, which stays null until setCode runs.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.createUserInfo → URLs.LIVE_CREATEINFO.
 */
public class LiveCreateInfoBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
