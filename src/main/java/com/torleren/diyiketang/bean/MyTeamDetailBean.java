/*
 * Holds one page of team members. The outer bean carries a result code and a DataBeanX, which
 * holds the member list and last_page. Each member record keeps its avatar, name, count and amount
 * as Strings. Reading a member goes through getData().getData().get(i), and each level may be
 * null.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getMyTeamDetailData → URLs.MY_TEAM_DETAIL.
 */
public class MyTeamDetailBean {

    private DataBeanX data;
    /**
     * Stored as a String, unlike the int code in MyTeamBean.
     */
    private String resCode;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public static class DataBeanX {

        /**
         * Returned as the same reference. It is null when never set.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * Declared as an int, so it reads as 0 when absent.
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

        /**
         * One team member. All four fields are Strings that start as null.
         */
        public static class DataBean {

            private String avatar;
            private String nick_name;
            /**
             * A count held as a String. Parse it before doing any arithmetic.
             */
            private String num;
            private String order_amount;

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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }
        }
    }
}
