/*
 * Models a paged commission-record reply. An outer code and message wrap DataBeanX, which carries
 * the record count, the last page number and the current page's list of DataBean rows. A caller
 * reaches the rows through getData().getData() and reads the page limit from
 * getData().getLast_page(). For example, with last_page 3, page 3 is the final page.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * 佣金记录：UserProvider.getCommissionRecord → URLs.GET_YONGJIN_LIST
 * code "1" 成功；data.data 为一页记录，data.last_page 为总页数
 */
public class CommissionRecordBean {

    /**
     * The code is a String, so a success check must use equals against the text value; a numeric
     * comparison would not compile.
     */
    private String code;
    private String message;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * total and last_page are primitive ints. A reply that leaves them out therefore reads 0,
         * which looks the same as a genuinely empty result.
         */
        private int total;
        private int last_page;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record row. Every field is a String, including number, so any arithmetic on number
         * needs parsing first.
         */
        public static class DataBean {

            private String name;
            private String number;
            private String source_nick_name;
            private String source_user_avatar;
            private String create_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getSource_nick_name() {
                return source_nick_name;
            }

            public void setSource_nick_name(String source_nick_name) {
                this.source_nick_name = source_nick_name;
            }

            public String getSource_user_avatar() {
                return source_user_avatar;
            }

            public void setSource_user_avatar(String source_user_avatar) {
                this.source_user_avatar = source_user_avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
