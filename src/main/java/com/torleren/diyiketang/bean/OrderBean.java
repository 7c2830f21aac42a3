/*
 * Holds the result of creating an order: a String code and a DataBean with the order amount and
 * order code. Both are stored and returned unchanged.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.produceOrder → URLs.ACTIVITY_ORDER.
 */
public class OrderBean {

    /**
     * Named code, not resCode as in the login and address beans. Compare it with equals.
     */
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
     * The amount is kept as a String, so no numeric precision is applied here.
     */
    public static class DataBean {

        private String order_amount;
        private String order_code;

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }
    }
}
