/*
 * Holds one teacher's profile: a status code and a single DataBean with experience, portrait,
 * honor and name, all stored as text without checks.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.TeacherDetail → URLs.TEACHERDETAIL.
 */
public class TeacherDetailBean {

    private String code;
    /**
     * A single object, not a list; it is null when the response has none, so check getData()
     * before reading fields.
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

    public static class DataBean {

        private String experience;
        /**
         * head_portrait is passed through as given, with no URL or path check.
         */
        private String head_portrait;
        private String honor;
        private String name;

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
