/*
 * Holds one parsed response: a string code plus a DataBean with identity, need_pay, quota_number
 * and score. All are stored as strings with no parsing or validation, so callers must convert any
 * numeric value themselves.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.getZhuanhuan → URLs.GETZHUANHUAN.
 */
public class ZhuanhunaBean {

    private String code;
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

    /**
     * Every field stays null until set, so a response that omits a key yields null from its getter
     * rather than an empty string or zero.
     */
    public static class DataBean {

        private String identity;
        private String need_pay;
        private String quota_number;
        private String score;

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(String need_pay) {
            this.need_pay = need_pay;
        }

        public String getQuota_number() {
            return quota_number;
        }

        public void setQuota_number(String quota_number) {
            this.quota_number = quota_number;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
