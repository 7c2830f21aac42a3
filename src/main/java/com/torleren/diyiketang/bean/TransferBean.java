/*
 * Carries a code and message. code is a primitive int, unlike the String codes elsewhere here, so
 * success checks compare numbers and a missing code reads 0.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.transferList → URLs.TRANSFER; SchoolProvider.transfer_order_id →
 * URLs.TRANSFER.
 */
public class TransferBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
