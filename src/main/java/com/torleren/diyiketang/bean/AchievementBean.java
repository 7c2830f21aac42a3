/*
 * Holds a result made of a code, message and result String plus a list of entries, where each
 * entry pairs one term's details with a list of video records that each carry an id and an
 * is_lighten int. Every class is a plain holder: setters store values and getters return them,
 * with no checks or derived values. Object and list fields stay null and int fields stay 0 until
 * set. The nested types are static, so each can be created on its own without an outer instance.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

public class AchievementBean {

    /**
     * code and result are Strings, so comparing them with an expected value needs equals rather
     * than ==, and a value that was never set is null.
     */
    private String code;
    private String message;
    private String result;
    /**
     * setData keeps the caller's list reference and getData returns that same list, so edits made
     * through either side are seen by the other; it is null until set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of data: term_info and video are set separately, and nothing here checks that
     * the length of the video list matches any count field in term_info.
     */
    public static class DataBean {

        private TermInfoBean term_info;
        private List<VideoBean> video;

        public TermInfoBean getTerm_info() {
            return term_info;
        }

        public void setTerm_info(TermInfoBean term_info) {
            this.term_info = term_info;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * Ids and counts are ints, while prices, rates and create_time are Strings, so any
         * arithmetic or date handling must parse them first and must handle null or non-numeric
         * text.
         */
        public static class TermInfoBean {

            private int academy_id;
            private String background_img;
            private String commision_value;
            private String create_time;
            private String grand_parent_rate;
            private int id;
            private String now_price;
            private String parent_rate;
            private int status;
            private String term_name;
            /**
             * vedio_number and videos_lighten_number are stored as given; nothing keeps the second
             * at or below the first or recomputes either from the video list.
             */
            private int vedio_number;
            private int videos_lighten_number;

            public int getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(int academy_id) {
                this.academy_id = academy_id;
            }

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getCommision_value() {
                return commision_value;
            }

            public void setCommision_value(String commision_value) {
                this.commision_value = commision_value;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGrand_parent_rate() {
                return grand_parent_rate;
            }

            public void setGrand_parent_rate(String grand_parent_rate) {
                this.grand_parent_rate = grand_parent_rate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNow_price() {
                return now_price;
            }

            public void setNow_price(String now_price) {
                this.now_price = now_price;
            }

            public String getParent_rate() {
                return parent_rate;
            }

            public void setParent_rate(String parent_rate) {
                this.parent_rate = parent_rate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public int getVedio_number() {
                return vedio_number;
            }

            public void setVedio_number(int vedio_number) {
                this.vedio_number = vedio_number;
            }

            public int getVideos_lighten_number() {
                return videos_lighten_number;
            }

            public void setVideos_lighten_number(int videos_lighten_number) {
                this.videos_lighten_number = videos_lighten_number;
            }
        }

        /**
         * Per-video record; is_lighten is a plain int with no range check, so any value passed to
         * the setter is kept and read back unchanged.
         */
        public static class VideoBean {

            private int id;
            private int is_lighten;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_lighten() {
                return is_lighten;
            }

            public void setIs_lighten(int is_lighten) {
                this.is_lighten = is_lighten;
            }
        }
    }
}
