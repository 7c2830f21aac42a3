/*
 * Holds a code and a single DataBean describing one live; data is an object, not a list, and is
 * null until setData runs.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.getLiveInfo → URLs.LIVE_INFO.
 */
public class LiveInfoBean {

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

    public static class DataBean {

        private String historical;
        private String name;
        /**
         * origUrl is the only address field in this reply. It is kept as given, with no check that
         * it is present or well formed.
         */
        private String origUrl;
        private String true_name;

        public String getHistorical() {
            return historical;
        }

        public void setHistorical(String historical) {
            this.historical = historical;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrigUrl() {
            return origUrl;
        }

        public void setOrigUrl(String origUrl) {
            this.origUrl = origUrl;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }
    }
}
