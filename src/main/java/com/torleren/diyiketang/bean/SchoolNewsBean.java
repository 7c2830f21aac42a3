/*
 * Holds one page of school news as three levels: the outer object carries the status code,
 * DataBeanX holds the entry list with last_page, and each DataBean is one news entry. The
 * accessors only store and return fields, with no conversion or checks, so any value the response
 * omits stays null, or 0 for last_page. Reaching an entry takes two getData() calls, and either
 * level can be null.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.SchoolNews → URLs.SCHOOL_NEWS.
 */
public class SchoolNewsBean {

    /**
     * Kept as a String, so a success test must compare text with equals rather than use == on a
     * number.
     */
    private String code;
    /**
     * Two separate levels both expose getData(): this one returns the DataBeanX wrapper, whose
     * getData() returns the list of DataBean entries.
     */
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

        private List<DataBean> data;
        /**
         * Primitive int, so a missing value reads as 0, and 0 cannot be told apart from absence.
         */
        private int last_page;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public static class DataBean {

            /**
             * add_time is text that nothing here parses, so date handling and format errors belong
             * to the caller.
             */
            private String add_time;
            private String description;
            private String id;
            private String name;
            private String thumbnail;
            private String title;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
