/*
 * Gathers one reply with three independent payloads next to the usual code and message: a DataBean
 * holding an int role, a list of VideoBean entries and a list of YueduBean entries. The three
 * parts share no fields and are set separately, so any one can be null while the others are
 * filled. All video and yuedu entry fields are strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.isTeachersVip → URLs.ISVIPSTATUS.
 */
public class IsVipStatus {

    private String code;
    private DataBean data;
    private String message;
    /**
     * Returned as the stored list itself and null until setVideo runs, so check it before
     * iterating.
     */
    private List<VideoBean> video;
    private List<YueduBean> yuedu;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    public List<YueduBean> getYuedu() {
        return yuedu;
    }

    public void setYuedu(List<YueduBean> yuedu) {
        this.yuedu = yuedu;
    }

    public static class DataBean {

        /**
         * role is a primitive int, so a DataBean built without it reports 0; this class does not
         * define which role values exist.
         */
        private int role;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }
    }

    public static class VideoBean {

        private String image;
        private String name;
        private String page;
        /**
         * play_count and page are strings, so ordering or summing them needs a parse, and plain
         * string comparison would put "10" before "9".
         */
        private String play_count;
        private String video_id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }

    public static class YueduBean {

        private String create_time;
        private String name;
        /**
         * object_url is kept as given, and nothing here checks that it is a valid URL.
         */
        private String object_url;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getObject_url() {
            return object_url;
        }

        public void setObject_url(String object_url) {
            this.object_url = object_url;
        }
    }
}
