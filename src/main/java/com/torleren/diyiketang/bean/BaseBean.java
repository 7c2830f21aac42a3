/*
 * Carries only a code string, for responses where nothing but the result code is read.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.publishMessage → URLs.PUBLISH_MESSAGE.
 */
public class BaseBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
