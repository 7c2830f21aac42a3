/*
 * Holds a profile response: resCode and resMsg for status, and data with one user's profile
 * fields, all as text. One shape serves both reading and updating, so a field added here appears
 * in both. The accessors do no parsing or checks, so district_id, birthday and sex stay exactly as
 * the response gave them.
 */
package com.torleren.diyiketang.bean;

/**
 * 个人资料：UserProvider.getUserDetail → URLs.GET_USERINFO，UserProvider.updateUserInfo → URLs.UPDATA_USERINFO（返回修改后的资料）
 * resCode "1111" 成功，其他时 resMsg 为提示；signature 为个性签名，district_id 为 “省id,市id,区id”
 */
public class UpdateUserInfoBean {

    private String resCode;
    private String resMsg;
    /**
     * May be null; nothing here ties its presence to resCode, so check both.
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

    public static class DataBean {

        private String user_id;
        private String nick_name;
        private String avatar;
        /**
         * sex is text, not a boolean or enum, so whatever values the response uses pass through
         * unchanged.
         */
        private String sex;
        private String signature;
        private String work;
        private String identity;
        private String school;
        /**
         * birthday is unparsed text; a malformed date is stored as is and only fails where a
         * caller parses it.
         */
        private String birthday;
        private String address;
        /**
         * The three ids share one string that nothing here splits. For "p,c,d", split(",") gives
         * [p, c, d] and index 1 is the city. A value with fewer than three parts makes index 2
         * throw ArrayIndexOutOfBoundsException.
         */
        private String district_id;
        /**
         * vip_code is kept as text beside the profile; nothing here reads or checks it.
         */
        private String vip_code;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getVip_code() {
            return vip_code;
        }

        public void setVip_code(String vip_code) {
            this.vip_code = vip_code;
        }
    }
}
