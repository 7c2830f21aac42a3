/*
 * Holds code and message Strings plus a list of DataBean video entries; every entry field is a
 * String, numbers included, so nothing here parses or checks values.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.GetRecommendVideo → URLs.RECOMMENDVIDEO.
 */
public class RecommendVideoBean {

    private String code;
    /**
     * getData returns the stored List reference itself, null until setData runs, so callers must
     * check for null before iterating.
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

    /**
     * DataBean is a static nested class, so entries can be created without an outer
     * RecommendVideoBean instance.
     */
    public static class DataBean {

        /**
         * duration, id, is_charge, page and play_num are all Strings; a caller that needs
         * arithmetic or a numeric compare must parse the text itself, and Integer.parseInt throws
         * on null or non-digit input.
         */
        private String duration;
        private String id;
        private String image;
        private String is_charge;
        private String name;
        private String page;
        private String play_num;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_charge() {
            return is_charge;
        }

        public void setIs_charge(String is_charge) {
            this.is_charge = is_charge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPlay_num() {
            return play_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }
    }
}
