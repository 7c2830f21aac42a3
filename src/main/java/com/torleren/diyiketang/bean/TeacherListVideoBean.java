/*
 * Holds a status code and one DataBean with a name and master_map, both plain text.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.getTeacherListVideo → URLs.TEACHERLISTVIDEO.
 */
public class TeacherListVideoBean {

    private String code;
    /**
     * A single object that may be null; check it before reading master_map.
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

        private String master_map;
        private String name;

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
