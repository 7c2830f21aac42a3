/*
 * Holds a list of entries, each with description, English name, id, label, logo and name, under a
 * code and a DataBeanX wrapper. Unlike the other paged beans, DataBeanX here has only the list,
 * with no total or last_page, so this response gives no count beyond the list itself. Values are
 * kept as text and not checked.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.TeachersList → URLs.TEACHERSLIST; SchoolProvider.TeachersList →
 * URLs.TEACHERSLISTNEW.
 */
public class TeachersListBean {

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
         * Null when absent, so check it before calling size() or iterating.
         */
        private List<DataBeanX.DataBean> data;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String description;
            /**
             * english_name and name are separate fields; neither falls back to the other, so a
             * missing one stays null.
             */
            private String english_name;
            private String id;
            private String label;
            private String logo;
            private String name;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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
