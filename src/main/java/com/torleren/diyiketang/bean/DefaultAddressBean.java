/*
 * Holds a default-address reply: a string code and a list of DataBean addresses. Each address has
 * an id, name, mobile, sex, type, area, area_id and street address, all stored as strings. Field
 * declarations sit next to their accessors rather than grouped together, which has no effect on
 * behaviour.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getDefaultAddress → URLs.GET_ONE_ADDRESS.
 */
public class DefaultAddressBean {

    private String code;
    /**
     * This is a list rather than a single object, so reading an address needs both a null check
     * and a size check first. Calling get(0) on an empty list throws IndexOutOfBoundsException.
     */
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

        private String area;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * area_id is stored apart from the area text and each is set on its own, so nothing here
         * keeps them consistent.
         */
        private String area_id;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        private String sex;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String address;
        private String id;
        private String mobile;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
