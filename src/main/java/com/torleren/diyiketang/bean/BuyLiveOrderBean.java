/*
 * Order response: a code string plus data carrying coin, order_code and pay_method.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.getBuyLiveOrder → URLs.BUY_LIVE_ORDER.
 */
public class BuyLiveOrderBean {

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

        private String coin;
        private String order_code;
        /**
         * A string here, whereas BuyVipBean holds pay_method as an int, so moving values between
         * the two needs a conversion.
         */
        private String pay_method;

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

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }
    }
}
