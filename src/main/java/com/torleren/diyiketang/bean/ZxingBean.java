/*
 * Flat response holder in which code and data are strings but scan_num is an int, so scan_num
 * reads as 0 when the response leaves it out.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.GetZxingIsSchool → URLs.GETISSCHOOL.
 */
public class ZxingBean {

    private String code;
    private String data;
    private int scan_num;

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

    public int getScan_num() {
        return scan_num;
    }

    public void setScan_num(int scan_num) {
        this.scan_num = scan_num;
    }
}
