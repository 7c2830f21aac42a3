/*
 * Holds home-page content made of two separate lists, last_new and list, under one DataBean, plus
 * a String code. LastNewBean items carry academy and term ids, a name, an image and a play count.
 * ListBean items carry an academy id and name, an image and a user name. The two lists share
 * academy_id but nothing here relates their items. Either list can be null on its own.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of MainUIProvider.HomePagepartriarch → URLs.PATRIACH.
 */
public class PatriarchBean {

    /**
     * Compare it with equals. It is null when never set.
     */
    private String code;
    /**
     * Null until set. Both lists are reached through it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Container for the two lists. Each list is set and returned independently.
     */
    public static class DataBean {

        /**
         * Returned as the same reference. It is null if never set.
         */
        private List<DataBean.LastNewBean> last_new;
        /**
         * Independent of last_new. One can be null while the other holds data.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.LastNewBean> getLast_new() {
            return last_new;
        }

        public void setLast_new(List<DataBean.LastNewBean> last_new) {
            this.last_new = last_new;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<DataBean.ListBean> list) {
            this.list = list;
        }

        /**
         * An entry carrying both academy and term identifiers, along with their names.
         */
        public static class LastNewBean {

            /**
             * Kept as a String. It matches the academy_id type in ListBean, so the two can be
             * compared with equals.
             */
            private String academy_id;
            private String master_map;
            private String name;
            /**
             * A count stored as a String. Parse it before any arithmetic.
             */
            private String play_num;
            private String term_id;
            private String term_name;

            public String getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(String academy_id) {
                this.academy_id = academy_id;
            }

            public String getMaster_map() {
                return master_map;
            }

            public void setMaster_map(String master_map) {
                this.master_map = master_map;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlay_num() {
                return play_num;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public String getTerm_id() {
                return term_id;
            }

            public void setTerm_id(String term_id) {
                this.term_id = term_id;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }
        }

        /**
         * An entry with an academy id and name, an image and a user name, all Strings.
         */
        public static class ListBean {

            /**
             * A String. Entries in this list and in last_new may repeat the same academy_id, and
             * no uniqueness is enforced.
             */
            private String academy_id;
            private String academy_name;
            private String master_map;
            private String user_name;

            public String getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(String academy_id) {
                this.academy_id = academy_id;
            }

            public String getAcademy_name() {
                return academy_name;
            }

            public void setAcademy_name(String academy_name) {
                this.academy_name = academy_name;
            }

            public String getMaster_map() {
                return master_map;
            }

            public void setMaster_map(String master_map) {
                this.master_map = master_map;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
