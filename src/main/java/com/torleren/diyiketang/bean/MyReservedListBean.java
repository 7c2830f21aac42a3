/*
 * Wraps one page of reserved items with the same three levels as the release list. The outer bean
 * holds a code, a message and a DataBeanX, and DataBeanX holds last_page and the item list. An
 * item is reached through getData().getData().get(i). Each level can be null if it was never set,
 * and every field keeps whatever value was stored.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getMyReservedList → URLs.MY_RESERVED_LIST; MyCompletedAdapter,
 * MyReservedListAdapter show its items.
 */
public class MyReservedListBean {

    /**
     * Stored as a String. Compare it with equals.
     */
    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    private String resMsg;

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Null until set. Every path to an item goes through this object.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Holds the page count and the item list for one response page.
     */
    public static class DataBeanX {

        /**
         * Declared as an int, so an unset value reads as 0.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * The same reference is returned by getData. It is null when absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One reserved item. It carries its own reserved_id and order_code, both kept as Strings.
         */
        public static class DataBean {

            /**
             * The identifier for this item. Because it is a String, compare it with equals.
             */
            private String reserved_id;

            public String getReserved_id() {
                return reserved_id;
            }

            public void setReserved_id(String reserved_id) {
                this.reserved_id = reserved_id;
            }

            private String avatar;
            private String lecturer;
            /**
             * Held as a String with no format checks.
             */
            private String order_code;
            private String start_time;
            private String title;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLecturer() {
                return lecturer;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public String getOrder_code() {
                return order_code;
            }

            public void setOrder_code(String order_code) {
                this.order_code = order_code;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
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
