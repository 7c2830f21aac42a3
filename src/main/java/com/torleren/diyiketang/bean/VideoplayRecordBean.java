/*
 * Models a paged play-record reply with the same three-level shape as the collect list: a status
 * code and message, a DataBeanX with one page of items and a total, and DataBean entries for each
 * watched video. The item type is a separate class from the collect list's, so the two can't be
 * swapped even where fields match. Each entry adds play_time and video_page_id in place of
 * item_id.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.GetVideoRecord → URLs.PLAYRECORD.
 */
public class VideoplayRecordBean {

    private String code;
    private DataBeanX data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBeanX {

        /**
         * Reached through getData().getData() and null until set. The setter keeps the caller's
         * list rather than a copy.
         */
        private List<DataBean> data;
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            private String image;
            private String name;
            /**
             * page and video_id are ints defaulting to 0, while video_page_id is a String, so
             * matching a record to an episode page compares across types.
             */
            private int page;
            /**
             * play_time is kept as raw text with no parsing, so any use as a duration or position
             * needs converting first.
             */
            private String play_time;
            private int video_id;
            private String video_page_id;
            /**
             * check defaults to false and is changed only by setCheck.
             */
            private boolean check;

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

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public String getVideo_page_id() {
                return video_page_id;
            }

            public void setVideo_page_id(String video_page_id) {
                this.video_page_id = video_page_id;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
