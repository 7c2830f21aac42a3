/*
 * Holds only a resCode string, which stays null until setResCode runs.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.addRes → URLs.ADD_RES.
 */
public class LiveStreamTestBean {

    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
