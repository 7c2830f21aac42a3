/*
 * Holds a reminder-list reply: a resCode string and a list of DataBean entries, each with a title,
 * content, creation time and an integer status. The getters return the stored references
 * unchanged.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getMessageTixing → URLs.GET_TIXING.
 */
public class CommentBean {

    /**
     * The same list reference goes in and comes out. It is null until set, and an empty list is a
     * different case from null.
     */
    private List<DataBean> data;
    private String resCode;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
        private String create_time;
        /**
         * This is a primitive int, so an unset status reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int status;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
