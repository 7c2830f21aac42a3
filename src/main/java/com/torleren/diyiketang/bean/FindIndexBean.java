/*
 * Holds a two-value reply: a string code and a DataBean carrying anchor and audience, both stored
 * as strings.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.getFindIndex → URLs.FIND_INDEX.
 */
public class FindIndexBean {

    private String code;
    /**
     * Null until set. Reading anchor or audience through it without a check throws a
     * NullPointerException when there was no data object.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String anchor;
        private String audience;

        public String getAnchor() {
            return anchor;
        }

        public void setAnchor(String anchor) {
            this.anchor = anchor;
        }

        public String getAudience() {
            return audience;
        }

        public void setAudience(String audience) {
            this.audience = audience;
        }
    }
}
