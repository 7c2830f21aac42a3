/*
 * Plain holder for a parsed JSON response: a string code at the top level and a nested DataBean
 * with coin and order_code, both kept as strings exactly as received.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.joinpartner → URLs.GETpartenr; UserProvider.joinxueyuan →
 * URLs.GETZHUANHUANhuiyuan.
 */
public class ZhuanhuanPARBean {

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
     * Nested payload. No field is checked or converted here, so a key missing from the response
     * leaves its getter returning null.
     */
    public static class DataBean {

        private String coin;
        private String order_code;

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
    }
}
