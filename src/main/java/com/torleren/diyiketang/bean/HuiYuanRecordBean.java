/*
 * Holds a code plus a two-level wrapper: the outer data is a DataBeanX, and that object's own data
 * is the list of record rows. Reaching one row therefore takes getData().getData().get(i). Each
 * row carries academy and term ids and names, along with coin, create_time and order_amount, all
 * as strings. Every level may be null until set, so a caller must check both the outer data and
 * the inner list before indexing.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.huiyuanList → URLs.huiyuan_record.
 */
public class HuiYuanRecordBean {

    private String code;
    /**
     * Null until setData runs, and the row list cannot be reached without going through this
     * wrapper.
     */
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

        private List<DataBeanX.DataBean> data;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String academy_id;
            private String academy_name;
            /**
             * coin and order_amount are strings, so any sum or comparison needs a parse first, and
             * Integer or Double parsing throws on non-numeric text.
             */
            private String coin;
            /**
             * create_time is kept as the given text, and no date parsing happens here.
             */
            private String create_time;
            private String order_amount;
            private String term_id;
            private String term_name;

            public String getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(String academy_id) {
                this.academy_id = academy_id;
            }

            public String getAcademy_name() {
                return academy_name;
            }

            public void setAcademy_name(String academy_name) {
                this.academy_name = academy_name;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getTerm_id() {
                return term_id;
            }

            public void setTerm_id(String term_id) {
                this.term_id = term_id;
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
