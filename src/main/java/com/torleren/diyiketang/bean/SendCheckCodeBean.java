/*
 * Carries only a result code and message, named resCode and resMsg rather than the code and
 * message most beans here use, so one shared status check cannot read both shapes.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.checkCode → URLs.CHECKCODE; UserProvider.sendCheckCode →
 * URLs.SEND_CHECK_CODE.
 */
public class SendCheckCodeBean {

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
