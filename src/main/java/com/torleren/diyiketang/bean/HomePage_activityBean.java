/*
 * Carries a code, a message and a list of clickable items, where each DataBean holds id, image,
 * link, name, title and type as strings. The outer object and each item are plain mutable holders.
 * Every field is null until its setter runs, and each getter returns the stored reference itself
 * without copying it.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.HomePageactivity → URLs.HOMEPAGEAVITIVY.
 */
public class HomePage_activityBean {

    private String code;
    /**
     * getData hands back this same list, so a caller that changes it changes what every later
     * getData call sees. The list is null until setData runs, so check it before iterating.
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

        private String id;
        private String img;
        private String jump_url;
        private String name;
        private String title;
        /**
         * type is kept as free text, and this class defines no fixed set of values for it.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
