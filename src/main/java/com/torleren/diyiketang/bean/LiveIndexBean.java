/*
 * Holds an int code, a paged list of lives and a separate user object in one reply. The DataBeanX
 * level pairs the row list with an int last_page, and each row names one live with its anchor,
 * room and viewer fields as strings. UserBean is independent of the rows and keeps only nick_name.
 * Every object level may be null until set, so reading a row goes through getData(), then its
 * getData(), then get(i), checking each step.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getHighIndex → URLs.HIGH_INDEX; LivePlayProvider.getHistoryIndex →
 * URLs.HISTORY_INDEX.
 */
public class LiveIndexBean {

    /**
     * code is an int here, not a String as in LiveHistoryBean, so comparisons use == against a
     * number rather than equals on text.
     */
    private int code;
    private DataBeanX data;
    private UserBean user;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class DataBeanX {

        private List<DataBeanX.DataBean> data;
        /**
         * last_page reads 0 when never set, so a missing value cannot be told from a real 0.
         */
        private int last_page;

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

        public static class DataBean {

            private String anchor_id;
            private String historical;
            private String id;
            private String image;
            private String name;
            /**
             * roomid and anchor_id are separate strings, and nothing here ties them, so a row can
             * carry one without the other.
             */
            private String roomid;
            private String true_name;
            /**
             * viewing is a string, so sorting by it needs a parse; plain string order would put
             * "100" before "20".
             */
            private String viewing;

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getHistorical() {
                return historical;
            }

            public void setHistorical(String historical) {
                this.historical = historical;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoomid() {
                return roomid;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getViewing() {
                return viewing;
            }

            public void setViewing(String viewing) {
                this.viewing = viewing;
            }
        }
    }

    public static class UserBean {

        /**
         * The only field of the user part, and it is null until set even when the row list is
         * filled.
         */
        private String nick_name;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
