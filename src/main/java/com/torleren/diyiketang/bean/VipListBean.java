/*
 * Models a list reply as a code and message beside a flat list of DataBean plans, each with an id,
 * description, price, role_name and a check flag. Unlike the paged beans, there is no wrapper or
 * total, so getData() returns the items directly.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getVipList → URLs.GETVIPLIST and SchoolProvider.teachersVipList →
 * URLs.TEACHERSVIPLIST; vipListAdapter shows its items.
 */
public class VipListBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String description;
        /**
         * price is a String, so totals or comparisons need a parse; for example, "99.00" through
         * new BigDecimal gives 99.00 without binary rounding.
         */
        private String price;
        private String role_name;
        /**
         * check defaults to false, and nothing here limits how many items are checked at once.
         */
        private boolean check;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
