/*
 * Carries only resCode and resMsg as Strings, both null until set; this response type has no data
 * payload.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.resetPwd → URLs.RESETPWD.
 */
public class ResetPassWordBean {

    private String resCode;
    private String resMsg;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
