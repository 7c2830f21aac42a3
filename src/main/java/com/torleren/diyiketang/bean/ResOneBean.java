/*
 * Holds a resCode and a single DataBean object with eleven String fields describing one item,
 * among them id, live_id, title, price, start_time, status, type and origUrl. Everything is stored
 * as text, with no parsing or validation inside the class.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of LivePlayProvider.addResOne → URLs.ADD_RES_ONE.
 */
public class ResOneBean {

    /**
     * data is one object rather than a list; it stays null until setData runs, so callers reading
     * any item field must check it first.
     */
    private DataBean data;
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

        private String content;
        /**
         * id and live_id are separate Strings; nothing here ties one to the other or checks that
         * either is present.
         */
        private String id;
        private String img;
        private String live_id;
        /**
         * number is kept as text; converting it with Integer.parseInt throws on null or non-digit
         * input.
         */
        private String number;
        private String origUrl;
        private String price;
        private String start_time;
        /**
         * status and type are Strings, so callers compare them as text; writing the literal first,
         * as in "1".equals(getStatus()), gives false for null instead of throwing.
         */
        private String status;
        private String title;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOrigUrl() {
            return origUrl;
        }

        public void setOrigUrl(String origUrl) {
            this.origUrl = origUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
