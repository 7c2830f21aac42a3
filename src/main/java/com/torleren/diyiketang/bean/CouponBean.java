/*
 * Holds a coupon-list reply: a resCode string and a list of DataBean coupons. Each coupon has an
 * id, two names, an end time, a status and a value, all stored as strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getCoupon → URLs.GET_COUPON.
 */
public class CouponBean {

    /**
     * The same reference goes in and comes out. It is null until set.
     */
    private List<DataBean> data;
    private String resCode;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public static class DataBean {

        /**
         * coupon_name and name are separate fields, each set on its own, and nothing keeps them
         * related.
         */
        private String coupon_name;
        private String end_time;
        private String id;
        private String name;
        /**
         * status is a String here, while CommentBean.DataBean.status is an int, so the two cannot
         * be compared directly.
         */
        private String status;
        /**
         * value is text. Turning it into a number means parsing it, which throws
         * NumberFormatException on non-numeric input.
         */
        private String value;

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
