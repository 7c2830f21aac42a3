/*
 * Holds a list of teachers: code at the top, DataBeanX with the list and a total count, and one
 * DataBean per teacher with portrait, honor, id and name. Values are stored as given, so absent
 * text stays null and an absent total stays 0.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.TeacherList → URLs.TEACHERLIST.
 */
public class TeacherListBean {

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

        private List<DataBeanX.DataBean> data;
        /**
         * total is independent of data.size(); nothing here keeps the two in step.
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

            private String head_portrait;
            private String honor;
            /**
             * id is text. TeacherDetailBean has no id field, so this is the only teacher id these
             * beans carry.
             */
            private String id;
            private String name;

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }

            public String getHonor() {
                return honor;
            }

            public void setHonor(String honor) {
                this.honor = honor;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
