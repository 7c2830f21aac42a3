/*
 * Models a reply that nests a DataBeanX holding one quota_number and a list of TermBean entries,
 * each with its own quota_number and term_name.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getWatchPage → URLs.GET_WATCH_PAGE; WatchPageTermAdapter shows its items.
 */
public class WatchPageBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * This quota_number sits at the data level, and TermBean has one of the same name, so code
         * must pick the level it means. Nothing here links the two or sums the terms into it.
         */
        private String quota_number;

        public String getQuota_number() {
            return quota_number;
        }

        public void setQuota_number(String quota_number) {
            this.quota_number = quota_number;
        }

        /**
         * The getter returns the stored list reference, so a change made through it alters this
         * bean for every holder.
         */
        private List<TermBean> term;

        public List<TermBean> getTerm() {
            return term;
        }

        public void setTerm(List<TermBean> term) {
            this.term = term;
        }

        public static class TermBean {

            /**
             * Both values are strings, so a numeric quota needs parsing, for example "5" becomes
             * 5.
             */
            private String quota_number;
            private String term_name;

            public String getQuota_number() {
                return quota_number;
            }

            public void setQuota_number(String quota_number) {
                this.quota_number = quota_number;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }
        }
    }
}
