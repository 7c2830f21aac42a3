/*
 * Holds a list of authority entries together with the user's own authority id, a numeric user type
 * and a result code. Nothing in this bean links userAuthorityId to any entry in the list, so any
 * matching is left to whoever reads it.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getMyHuiyuan → URLs.GET_MYHUIYUAN.
 */
public class MyHuiyuanBean {

    /**
     * Null when it was never set, so code that iterates over it needs a null check first.
     */
    private List<AllAuthorityBean> allAuthority;
    private String resCode;
    private String userAuthorityId;
    /**
     * Declared as an int, so an absent value reads as 0.
     */
    private int userType;

    public List<AllAuthorityBean> getAllAuthority() {
        return allAuthority;
    }

    public void setAllAuthority(List<AllAuthorityBean> allAuthority) {
        this.allAuthority = allAuthority;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getUserAuthorityId() {
        return userAuthorityId;
    }

    public void setUserAuthorityId(String userAuthorityId) {
        this.userAuthorityId = userAuthorityId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Each entry keeps a name and two image strings, and returns them exactly as they were stored.
     */
    public static class AllAuthorityBean {

        private String authority_name;
        private String img_after_url;
        private String img_before_url;

        public String getAuthority_name() {
            return authority_name;
        }

        public void setAuthority_name(String authority_name) {
            this.authority_name = authority_name;
        }

        public String getImg_after_url() {
            return img_after_url;
        }

        public void setImg_after_url(String img_after_url) {
            this.img_after_url = img_after_url;
        }

        public String getImg_before_url() {
            return img_before_url;
        }

        public void setImg_before_url(String img_before_url) {
            this.img_before_url = img_before_url;
        }
    }
}
