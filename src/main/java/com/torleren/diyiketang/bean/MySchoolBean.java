/*
 * Holds one page of school entries, with no result code or message at the top level. Callers have
 * only the presence of data to go on. The outer bean wraps a DataBeanX, which holds the entry
 * list, last_page and total. Each DataBean keeps its counts as Strings, so any arithmetic on them
 * needs parsing first.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getMySchool → URLs.MYSCHOOLLIST.
 */
public class MySchoolBean {

    /**
     * The only top-level field. Its being null is the only sign in this bean that there was no
     * payload.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The page wrapper, holding the item list, the page count and the total.
     */
    public static class DataBeanX {

        /**
         * DataBeanX.DataBean is the same type as the nested DataBean declared below. The qualified
         * name changes nothing.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * Declared as an int, so it defaults to 0 when unset.
         */
        private int last_page;
        /**
         * Also defaults to 0. A 0 here cannot be told apart from a missing value.
         */
        private int total;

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

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One school entry. Every field is a String that starts as null.
         */
        public static class DataBean {

            private String background_img;
            private String english_name;
            private String id;
            private String label;
            /**
             * A count stored as a String. Parsing it, for example with Integer.parseInt, throws
             * NumberFormatException on null or on non-numeric text.
             */
            private String my_academy_earning_num;
            /**
             * Also a String, under the same parsing rule as the earning count.
             */
            private String my_academy_lighten_number;
            private String name;

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public void setEnglish_name(String english_name) {
                this.english_name = english_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMy_academy_earning_num() {
                return my_academy_earning_num;
            }

            public void setMy_academy_earning_num(String my_academy_earning_num) {
                this.my_academy_earning_num = my_academy_earning_num;
            }

            public String getMy_academy_lighten_number() {
                return my_academy_lighten_number;
            }

            public void setMy_academy_lighten_number(String my_academy_lighten_number) {
                this.my_academy_lighten_number = my_academy_lighten_number;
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
