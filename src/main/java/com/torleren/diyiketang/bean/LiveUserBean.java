/*
 * Holds a code, a message and a paged list of users. DataBeanX pairs the user rows with int
 * last_page and total counts, and each row keeps its id, avatar, nickname and sign as strings.
 * Fields sit beside their accessors instead of at the top. Both object levels can be null until
 * set, so callers must check getData() and its list before indexing.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getLiveUser → URLs.LIVE_USER; LiveUserAdapter shows its items.
 */
public class LiveUserBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * total and last_page are primitives and read 0 when never set, so a view that shows total
         * would print 0 rather than fail on a missing count.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * user_id is the only identifier on a row, and two rows with the same user_id are
             * neither merged nor rejected here.
             */
            private String user_id;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            private String avatar;
            private String nick_name;
            private String user_sign;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getUser_sign() {
                return user_sign;
            }

            public void setUser_sign(String user_sign) {
                this.user_sign = user_sign;
            }
        }
    }
}
