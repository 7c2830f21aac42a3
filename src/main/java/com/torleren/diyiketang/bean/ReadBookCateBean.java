/*
 * Holds a code String and a list of categories, each pairing a cate_name String with an int id.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.readBookCate → URLs.READ_BOOK_CATE.
 */
public class ReadBookCateBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String cate_name;
        /**
         * id is a primitive int, so a missing value reads 0 and cannot be told apart from a real
         * id of 0.
         */
        private int id;

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
