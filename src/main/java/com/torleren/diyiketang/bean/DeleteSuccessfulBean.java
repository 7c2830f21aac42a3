/*
 * Carries only the string code of a delete reply; there are no payload fields to read.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.DeleteCollect → URLs.DELETECOLLECT; SchoolProvider.DeleteVideoRecord →
 * URLs.DELETERECORD.
 */
public class DeleteSuccessfulBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
