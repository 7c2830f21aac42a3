/*
 * Carries only the resCode string of an address-delete reply; there is no data payload.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.getDeleteAddress → URLs.DELETE_Address.
 */
public class DelateAddressBean {

    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
