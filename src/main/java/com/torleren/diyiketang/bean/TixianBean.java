/*
 * Carries only a text code and a message, and one shape serves two requests, so a change to either
 * field affects both responses.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.tixian → URLs.TIXIAN; SchoolProvider.shartlater → URLs.SHARTLATER.
 */
public class TixianBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
