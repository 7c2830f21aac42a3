/*
 * Holds only the String result code returned after cancelling an order.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.orderCancle → URLs.ORDERCANCLE.
 */
public class OrderCancle {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
