/*
 * Holds a page of students: resCode and data at the top, DataBeanX with the student list and
 * total, and one DataBean per student with avatar, id, last login time and nickname. Fields are
 * only stored and returned, so absent text stays null and an absent total stays 0.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.studentList → URLs.STUDENT_LIST.
 */
public class StudentListBean {

    private DataBeanX data;
    /**
     * resCode is the only status field; the bean has no code or message.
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

        private List<DataBeanX.DataBean> data;
        /**
         * Primitive int, so 0 means either no students or no count in the response.
         */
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

            private String avatar;
            private String id;
            /**
             * last_login_time is unparsed text; any formatting or age calculation is left to the
             * caller.
             */
            private String last_login_time;
            private String nick_name;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }
}
