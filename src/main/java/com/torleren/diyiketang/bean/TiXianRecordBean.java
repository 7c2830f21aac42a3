/*
 * Holds a list of records with amount, creation time and status, wrapped in DataBeanX with a total
 * count under a code. All record values are unparsed text, and an absent total reads 0.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.tiXian_Record → URLs.TIXIANRECORD.
 */
public class TiXianRecordBean {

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

        private List<DataBeanX.DataBean> data;
        /**
         * Nothing here derives total from the list, so the two may differ.
         */
        private int total;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            /**
             * amount is text, so summing records needs parsing: "1.5" and "2.25" as BigDecimal add
             * to 3.75.
             */
            private String amount;
            private String create_time;
            /**
             * status is raw text with no mapping here; a caller compares it against whatever
             * values the response uses.
             */
            private String status;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
