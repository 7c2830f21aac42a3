/*
 * Holds an int data and a resCode string; data is 0 until setData runs, so a missing value reads
 * as 0.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.isAnchor → URLs.ISANCHOR.
 */
public class IsAnchorBean {

    private int data;
    private String resCode;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
