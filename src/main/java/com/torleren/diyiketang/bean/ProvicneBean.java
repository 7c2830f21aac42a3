/*
 * Holds a resCode and a list of DataBean region entries, each an id and a region_name kept as
 * Strings; one shape serves all three lookups, so a change here affects each of them.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getMyAddress → URLs.GET_Address_provicne; UserProvider.getMyCity →
 * URLs.GET_Address_city; UserProvider.getMyHometown → URLs.GET_Address_hometown.
 */
public class ProvicneBean {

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

        /**
         * id is a String rather than a number, so any comparison or lookup against it works on the
         * text; it is null if never set.
         */
        private String id;
        private String region_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }
}
