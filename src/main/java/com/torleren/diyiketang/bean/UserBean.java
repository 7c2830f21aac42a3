/*
 * Models a user-info reply as a nested tree. Top-level status fields (resCode, selfnum, type) sit
 * beside a DataBean that holds the profile and money figures. That DataBean in turn holds a list
 * of Img_dataBean entries, each carrying one img string. Every accessor reads or writes its field
 * directly with no validation, so callers reach the images through getData().getImg_data() and
 * must null-check each level that may be absent.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getUserInfo → URLs.NEWUSERINFOR.
 */
public class UserBean {

    /**
     * Stays null until setData is called. getData then hands back that same instance, so changes
     * made through it show up here too.
     */
    private DataBean data;
    private String resCode;
    private String selfnum;
    /**
     * A primitive int, so it reads 0 when never set, and an unset value can't be told apart from
     * an explicit zero.
     */
    private int type;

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

    public String getSelfnum() {
        return selfnum;
    }

    public void setSelfnum(String selfnum) {
        this.selfnum = selfnum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean {

        /**
         * allCousume and yesterday_earning are doubles, so amounts carry binary floating-point
         * rounding; for example 0.1 plus 0.2 gives 0.30000000000000004, which needs formatting to
         * fixed decimals before display.
         */
        private double allCousume;
        private String avatar;
        /**
         * collect_count and fans are strings, not numbers, so any arithmetic or comparison on them
         * needs a parse first, such as "120" to 120.
         */
        private String collect_count;
        private String fans;
        /**
         * The getter and setter pass this list reference through unchanged. A list given to
         * setImg_data and later altered by the caller therefore changes what getImg_data returns.
         */
        private List<DataBean.Img_dataBean> img_data;
        private String img_title;
        /**
         * is_authentication and is_pay_password are ints that default to 0 when unset. Nothing
         * here fixes what each value means or limits the range.
         */
        private int is_authentication;
        private int is_pay_password;
        private String nick_name;
        private String production;
        private double yesterday_earning;

        public double getAllCousume() {
            return allCousume;
        }

        public void setAllCousume(double allCousume) {
            this.allCousume = allCousume;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(String collect_count) {
            this.collect_count = collect_count;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public List<DataBean.Img_dataBean> getImg_data() {
            return img_data;
        }

        public void setImg_data(List<DataBean.Img_dataBean> img_data) {
            this.img_data = img_data;
        }

        public String getImg_title() {
            return img_title;
        }

        public void setImg_title(String img_title) {
            this.img_title = img_title;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }

        public int getIs_pay_password() {
            return is_pay_password;
        }

        public void setIs_pay_password(int is_pay_password) {
            this.is_pay_password = is_pay_password;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getProduction() {
            return production;
        }

        public void setProduction(String production) {
            this.production = production;
        }

        public double getYesterday_earning() {
            return yesterday_earning;
        }

        public void setYesterday_earning(double yesterday_earning) {
            this.yesterday_earning = yesterday_earning;
        }

        /**
         * Wraps a single img string per list element.
         */
        public static class Img_dataBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
