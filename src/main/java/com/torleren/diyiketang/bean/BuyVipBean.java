/*
 * Purchase response whose code is an int, unlike the string codes of the other holders here, with
 * a message and data carrying coin, order_code and pay_method.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.buy_vip_activity → URLs.VIP_BUY; SchoolProvider.buy_vip → URLs.VIP_BUY.
 */
public class BuyVipBean {

    /**
     * An int, so an unset code reads 0.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String coin;
        private String order_code;
        /**
         * An int here; when unset it reads 0, which cannot be told apart from a 0 that was
         * actually sent.
         */
        private int pay_method;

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

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }
    }
}
