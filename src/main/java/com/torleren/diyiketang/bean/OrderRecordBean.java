/*
 * Holds a list of order records. The outer bean has a String code and a DataBeanX, whose only
 * content is the record list. Every field of a record is a String, including order_status and
 * type, which are ints in OrderDetailBean. There is no page count, unlike the other list beans.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.orderrecord → URLs.ORDERRECORD.
 */
public class OrderRecordBean {

    /**
     * Compare it with equals, as with the other String codes.
     */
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
         * Returned as the same reference. It is null if never set.
         */
        private List<DataBeanX.DataBean> data;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        /**
         * One order record. All six fields are Strings that start as null.
         */
        public static class DataBean {

            private String coin;
            private String order_code;
            /**
             * Kept as a String, so comparing it with the int order_status of OrderDetailBean needs
             * parsing or String.valueOf.
             */
            private String order_status;
            private String price;
            private String success_number;
            /**
             * A String, unlike the int type in OrderDetailBean.
             */
            private String type;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSuccess_number() {
                return success_number;
            }

            public void setSuccess_number(String success_number) {
                this.success_number = success_number;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
