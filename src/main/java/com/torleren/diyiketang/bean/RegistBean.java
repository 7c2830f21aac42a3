/*
 * Holds a resCode, a resMsg and one DataBean object, not a list, whose five String fields include
 * user_id, partner and three separate code values.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.register → URLs.REGISTER.
 */
public class RegistBean {

    /**
     * data stays null until setData runs, so reading getData().getUser_id() without a null check
     * throws NullPointerException.
     */
    private DataBean data;
    private String resCode;
    private String resMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public static class DataBean {

        /**
         * All five fields are Strings with no checks or defaults; the three code fields are stored
         * separately and nothing here links vip_code to order_vip_code or parent_vip_code.
         */
        private String order_vip_code;
        private String parent_vip_code;
        private String partner;
        private String user_id;
        private String vip_code;

        public String getOrder_vip_code() {
            return order_vip_code;
        }

        public void setOrder_vip_code(String order_vip_code) {
            this.order_vip_code = order_vip_code;
        }

        public String getParent_vip_code() {
            return parent_vip_code;
        }

        public void setParent_vip_code(String parent_vip_code) {
            this.parent_vip_code = parent_vip_code;
        }

        public String getPartner() {
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVip_code() {
            return vip_code;
        }

        public void setVip_code(String vip_code) {
            this.vip_code = vip_code;
        }
    }
}
