/*
 * Four levels nest here: the outer code sits beside DataBeanX, whose scan_log is a ScanLogBean
 * holding last_page and a list of DataBean records with area, avatar, create_time, nick_name and
 * school as Strings. Reaching a record therefore takes getData().getScan_log().getData(), and each
 * step may be null.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.scanCode → URLs.GETSCANCODE (code "1", one page of scan records in
 * data.scan_log); ZxingRecordAdapter shows the records.
 */
public class ScanCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * scan_log is a single object, not a list; the record list sits one level further down
         * inside it.
         */
        private ScanLogBean scan_log;

        public ScanLogBean getScan_log() {
            return scan_log;
        }

        public void setScan_log(ScanLogBean scan_log) {
            this.scan_log = scan_log;
        }

        public static class ScanLogBean {

            /**
             * last_page is an int and reads 0 when absent, so a 0 here cannot be told apart from a
             * missing value.
             */
            private int last_page;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            /**
             * getData returns the same list instance that was set, not a copy.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String area;
                private String avatar;
                /**
                 * create_time is a String; no date parsing happens here, so ordering or formatting
                 * records by time is left to the caller.
                 */
                private String create_time;
                private String nick_name;
                private String school;

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public String getSchool() {
                    return school;
                }

                public void setSchool(String school) {
                    this.school = school;
                }
            }
        }
    }
}
