/*
 * Holds a code and a flat list of detail rows, each with a number string, an int status and a
 * type_desc text. The list is returned as the stored reference and is null until set.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.integralDetail → URLs.INTEGRALDETAIL.
 */
public class IntegralDetailBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String number;
        /**
         * status is a primitive int, so it reads 0 when never set, which cannot be told apart from
         * a real 0.
         */
        private int status;
        private String type_desc;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }
    }
}
