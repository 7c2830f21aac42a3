/*
 * Holds a school list nested four levels deep. NewSchoolListBean holds a DataBeanXX, which holds a
 * DataBeanX, which holds the list of DataBean items and a total. Reaching one item takes
 * getData().getData().getData().get(i), and a null at any level breaks that chain. There is no
 * result code, so the presence of data is the only sign of a payload.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getNewSchoolList → URLs.NEWGETSCHOOLLIST.
 */
public class NewSchoolListBean {

    /**
     * The outermost payload. It is null if it was never set.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * An extra wrapper level whose only content is a single DataBeanX.
     */
    public static class DataBeanXX {

        /**
         * Null when absent. The list and the total are both below it.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * Holds the item list and the total count.
         */
        public static class DataBeanX {

            private List<DataBean> data;
            /**
             * Declared as an int, so it defaults to 0. It is stored apart from the list, so
             * nothing forces it to equal the list's size.
             */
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

            /**
             * One school item. Every field is a String.
             */
            public static class DataBean {

                /**
                 * Both the user total and the video count are Strings and need parsing before any
                 * arithmetic. A null value fails to parse.
                 */
                private String academy_user_total;
                private String academy_video_number;
                private String background_img;
                private String id;
                /**
                 * Stored and returned unchanged, like the background image string.
                 */
                private String master_map;
                private String name;

                public String getAcademy_user_total() {
                    return academy_user_total;
                }

                public void setAcademy_user_total(String academy_user_total) {
                    this.academy_user_total = academy_user_total;
                }

                public String getAcademy_video_number() {
                    return academy_video_number;
                }

                public void setAcademy_video_number(String academy_video_number) {
                    this.academy_video_number = academy_video_number;
                }

                public String getBackground_img() {
                    return background_img;
                }

                public void setBackground_img(String background_img) {
                    this.background_img = background_img;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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
            }
        }
    }
}
