/*
 * Holds both naming styles in one type, code/message and resCode/resMsg, with data as a plain
 * string. The same type can read responses in either style, and the fields of the style not used
 * stay null.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.sayHello → URLs.SAYHELLO; SchoolProvider.focusSchool → URLs.FOCUS_SCHOOL;
 * UserProvider.uploadImagedata → URLs.UPLOAD_WENZHANG; UserProvider.deleteAddress →
 * URLs.ADDRESS_DELETE; UserProvider.setDefaultAddress → URLs.SET_DEFAULT_ADDRESS;
 * UserProvider.selectUserLable → URLs.SELECT_USER.
 */
public class BaseBeanRes {

    private String code;
    private String data;
    private String message;
    private String resCode;
    private String resMsg;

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
