/*
 * Holds a list of money records. The outer object carries the status code, DataBeanX holds the
 * records with a total count, and each DataBean is one record with academy, term, amount, status
 * and type. Every record value, money included, is a String that nothing here parses, so sums and
 * comparisons need conversion by the caller. Unset fields stay null and total stays 0.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getShouzhiDetail → URLs.SHOUZHI_detail.
 */
public class ShouZhiBean {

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
         * Primitive int that reads 0 when absent; nothing here ties it to data.size(), so the two
         * may differ.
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

            private String academy_name;
            private String create_time;
            /**
             * money is text. Parsing with new BigDecimal("0.10") keeps 0.10 exactly, whereas a
             * double cannot represent 0.10 exactly.
             */
            private String money;
            private String status;
            private String term_name;
            private String type;
            /**
             * Nothing here derives type_desc from type, so both must be set when building a record
             * by hand.
             */
            private String type_desc;

            public String getAcademy_name() {
                return academy_name;
            }

            public void setAcademy_name(String academy_name) {
                this.academy_name = academy_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_desc() {
                return type_desc;
            }

            public void setType_desc(String type_desc) {
                this.type_desc = type_desc;
            }
        }
    }
}
