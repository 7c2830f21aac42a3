/*
 * Models a paged earnings reply as a code and a DataBeanX that holds one list of DataBean entries
 * plus a total. Each entry records one earning with its time, name, amount as text, an int source,
 * and the source user's nick name and avatar. Unlike most of these reply beans, it has no message
 * field.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.YesterdayEarnings → URLs.YESTERDAY_EARNING. The items carry the fields of
 * YongjinBean's commission log (same /api/user_earning area).
 */
public class Yesterday_derningsBean {

    private String code;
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

        /**
         * total is kept apart from the list, so nothing here keeps it equal to the list's size.
         */
        private List<DataBean> data;
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            private String create_time;
            private String name;
            /**
             * number is a String, so summing entries needs a parse; for example, "1.50" and "2.25"
             * parse to 1.5 and 2.25 and add to 3.75.
             */
            private String number;
            /**
             * source is an int that reads 0 when unset, so a missing value can't be told from 0.
             */
            private int source;
            private String source_nick_name;
            private String source_user_avatar;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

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

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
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
        }
    }
}
