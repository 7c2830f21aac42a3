/*
 * Paged response in the resCode style. data is a page wrapper with entries and last_page, and each
 * entry carries date, mobile, place, title and user_name as strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getCardList → URLs.CARD_LIST.
 */
public class CardListBean {

    private DataBeanX data;
    /**
     * Uses resCode naming; there is no code or message field here.
     */
    private String resCode;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public static class DataBeanX {

        /**
         * One page's entries; null if never set.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * An int, so it reads 0 when unset.
         */
        private int last_page;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * One entry; all five fields are unvalidated strings.
         */
        public static class DataBean {

            private String date;
            private String mobile;
            private String place;
            private String title;
            private String user_name;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
