/*
 * Holds only a code string and a message string from the reply; both are null until set, and
 * nothing here checks or converts them.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.set_Safe_PassWord → URLs.SET_SAFE_PASSWORDE.
 */
public class IdCardAttestaition {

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
