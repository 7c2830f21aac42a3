/*
 * Carries a single version string with a plain getter and setter; it stays null until set.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.getVersion → URLs.GETVERSION.
 */
public class VersionBean {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
