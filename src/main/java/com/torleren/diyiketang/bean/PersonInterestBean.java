/*
 * Holds one response as a list of DataBean entries plus a resCode string; each entry carries an
 * int id, a String name and an int type, with no logic beyond plain getters and setters.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getAllLable → URLs.USER_LABLE.
 */
public class PersonInterestBean {

    /**
     * getData hands back the same List instance that was set, with no copy, so edits made through
     * it change this bean; it stays null until setData runs.
     */
    private List<DataBean> data;
    private String resCode;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public static class DataBean {

        private int id;
        private String name;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
