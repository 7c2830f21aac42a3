/*
 * Holds a page of videos. The outer object carries code, message and term_name beside data.
 * DataBeanX holds the item list plus last_page and total, and each DataBean describes one video.
 * Because one shape serves several requests, renaming a field changes what every one of them
 * reads. Accessors do no conversion or checking, so absent strings stay null and absent counts
 * stay 0.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.SchoolList → URLs.SCHOOLVIDEO; SchoolProvider.GetSchoolVideoList →
 * URLs.SCHOOLVIDEO; SchoolProvider.getChildVideo → URLs.VIDEO_TYPE_LIST;
 * SchoolProvider.GetTeacherVideoList → URLs.SCHOOLVIDEO.
 */
public class SchoolVideoListBean {

    private String code;
    private DataBeanX data;
    private String message;
    /**
     * term_name sits at the top level beside data, not inside each item, so it covers the whole
     * response.
     */
    private String term_name;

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

    public String getTerm_name() {
        return term_name;
    }

    public void setTerm_name(String term_name) {
        this.term_name = term_name;
    }

    public static class DataBeanX {

        /**
         * The list may be null or empty, and nothing here substitutes an empty list.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * last_page and total are primitives that read 0 when unset, so an empty result and a
         * missing count look the same.
         */
        private int last_page;
        private int total;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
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
             * page is a String even though it may hold a number; callers that need an int must
             * parse it and handle text that is not numeric.
             */
            private String page;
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

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }
        }
    }
}
