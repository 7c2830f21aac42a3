/*
 * Carries only a status code string from a payment reply, null until set.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.xuefenpay → URLs.XUEFENPAY.
 */
public class XueFenPayBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
