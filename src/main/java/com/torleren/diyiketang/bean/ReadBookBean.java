/*
 * Wraps a code String around a DataBeanX page, which holds a last_page count and a list of entries
 * that each carry only an object_url.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.readBookList → URLs.READ_BOOK.
 */
public class ReadBookBean {

    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The list is typed with the fully qualified DataBeanX.DataBean, the entry class nested
         * just below, and stays null until setData runs.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * last_page is a primitive int, so an unset value reads 0 rather than null.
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

        public static class DataBean {

            /**
             * The only field of an entry, and it stays null until setObject_url is called.
             */
            private String object_url;

            public String getObject_url() {
                return object_url;
            }

            public void setObject_url(String object_url) {
                this.object_url = object_url;
            }
        }
    }
}
