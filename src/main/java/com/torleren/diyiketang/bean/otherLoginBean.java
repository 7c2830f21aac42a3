/*
 * Holds the result of a login call. The status arrives as resCode, and DataBean carries avatar,
 * nick_name, user_id, vip_code, order_vip_code and an int partner. These are plain get/set pairs
 * with no logic, so a missing key leaves null for the strings and 0 for partner.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.otherLoginTwoWX → URLs.LOGIN_THIRDTWO; UserProvider.otherLoginTwo →
 * URLs.LOGIN_THIRDTWO.
 */
public class otherLoginBean {

    private DataBean data;
    /**
     * Named resCode rather than code, so a check written against the getCode of the other beans
     * will not apply here.
     */
    private String resCode;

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

    public static class DataBean {

        private String avatar;
        private String nick_name;
        private String order_vip_code;
        /**
         * Unlike its sibling fields this is an int, so it cannot tell an absent value from an
         * explicit 0.
         */
        private int partner;
        private String user_id;
        private String vip_code;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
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
