/*
 * Holds a resCode string and an int state; state reads 0 until setState runs, so a missing state
 * looks the same as a real 0.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of MainUIProvider.gethotDianstate → URLs.HONGDIAN.
 */
public class HotDianBean {

    private String resCode;
    private int state;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
