/*
 * Holds code, data and message as three strings; data is a single string rather than an object or
 * list, so any number in it has to be parsed by the caller.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.integration → URLs.INTEGRATION.
 */
public class IntegrationBean {

    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
