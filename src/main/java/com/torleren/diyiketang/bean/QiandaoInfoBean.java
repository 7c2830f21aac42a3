/*
 * Holds one int, sign_status, which reads 0 until setSign_status is called.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.qiandaoList → URLs.QIANDAOINFO.
 */
public class QiandaoInfoBean {

    private int sign_status;

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
