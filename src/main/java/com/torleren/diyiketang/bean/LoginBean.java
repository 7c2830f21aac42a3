/*
 * Holds the result of a login call: a status code, a message and one user record, all set and read
 * through plain accessors with no checks or conversion. A caller reads resCode first, then reads
 * the user record from data.
 */
package com.torleren.diyiketang.bean;

/**
 * 登录返回：手机号密码登录(URLs.LOGIN)、第三方账号是否已绑定(URLs.IS_REGISTER)、第三方登录第一步(URLs.LOGIN_THIRD)
 * resCode "1111" 成功，其他时 resMsg 为提示
 */
public class LoginBean {

    /**
     * Stored as a String, so a caller testing it against a code must use equals and not ==. It is
     * null when it was never set.
     */
    private String resCode;
    private String resMsg;
    /**
     * Stays null unless setData is called. getData returns it without a null check, so reading a
     * user field from a result that carries no data throws NullPointerException.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of the logged-in user. Every String field starts as null and partner starts at
     * 0. The setters store values unchanged, with no trimming or validation.
     */
    public static class DataBean {

        private String user_id;
        private String vip_code;
        private String parent_vip_code;
        private String order_vip_code;
        /**
         * Declared as an int, so an absent value reads as 0 and cannot be told apart from an
         * explicit zero.
         */
        private int partner;
        private String nick_name;
        private String avatar;
        /**
         * 主播的 id，不是主播时没有
         */
        private String anchor_id;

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

        public String getParent_vip_code() {
            return parent_vip_code;
        }

        public void setParent_vip_code(String parent_vip_code) {
            this.parent_vip_code = parent_vip_code;
        }

        public String getOrder_vip_code() {
            return order_vip_code;
        }

        public void setOrder_vip_code(String order_vip_code) {
            this.order_vip_code = order_vip_code;
        }

        public int getPartner() {
            return partner;
        }

        public void setPartner(int partner) {
            this.partner = partner;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }
    }
}
