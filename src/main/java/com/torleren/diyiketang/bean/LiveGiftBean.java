/*
 * Holds a code, a message and a list of gift items, each with id, image, money and name strings.
 * Fields are declared beside their accessors rather than grouped at the top, which does not change
 * behaviour. getData returns the stored list reference.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getLiveGift → URLs.LIVE_GIFT; LiveGiftAdapter shows its items.
 */
public class LiveGiftBean {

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

    /**
     * Null until setData runs, so a caller filling a gift grid must check it before reading items.
     */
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

        private String image;
        /**
         * money is a string, so charging or comparing gift prices needs a parse, which throws on
         * non-numeric text.
         */
        private String money;
        private String name;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
