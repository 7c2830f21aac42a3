/*
 * Holds saved addresses with a status code and message. Unlike the paged beans here, data is the
 * list itself, with no wrapper and no count. Each DataBean carries id, name, mobile, address and
 * type as plain text.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getIntegralAddressList → URLs.GET_LIST_ADDRESS.
 */
public class SelectAddressBeanRes {

    private String code;
    /**
     * May be null when the response has no list, so check it before iterating.
     */
    private List<DataBean> data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String address;
        private String id;
        private String mobile;
        private String name;
        /**
         * type is raw text; nothing here gives its values any meaning or checks them.
         */
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
