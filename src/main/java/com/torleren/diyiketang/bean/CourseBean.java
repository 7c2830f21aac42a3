/*
 * Models a course-video list reply. A string code wraps DataBeanX, which carries a total count and
 * a list of DataBean videos. Each video has a name, anchor, image, duration and play count as
 * strings, plus int page and video_id values. Getters and setters pass references through without
 * copying them.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getCourse → URLs.GETCOURSE.
 */
public class CourseBean {

    /**
     * Compared as a string, and null until set.
     */
    private String code;
    private DataBeanX data;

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

    public static class DataBeanX {

        /**
         * The DataBeanX.DataBean qualifier only spells out the nested class. CourseBean has no
         * DataBean of its own, so the type resolves the same either way.
         */
        private List<DataBeanX.DataBean> data;
        private int total;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            private String anchor;
            private String duration;
            private String image;
            private String name;
            /**
             * page and video_id are primitive ints, so a missing value reads as 0. A video_id of 0
             * cannot be told apart from an absent one.
             */
            private int page;
            private String play_count;
            private int video_id;

            public String getAnchor() {
                return anchor;
            }

            public void setAnchor(String anchor) {
                this.anchor = anchor;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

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

            public String getPlay_count() {
                return play_count;
            }

            public void setPlay_count(String play_count) {
                this.play_count = play_count;
            }

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }
        }
    }
}
