/*
 * Response holding a code string and a list of entries that each carry only create_time as a
 * string. Any date parsing is left to the reader.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.QianDaoCalendar → URLs.CALENDAR.
 */
public class CalendarDataBean {

    private String code;
    /**
     * Null if never set, so readers check before iterating.
     */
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

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
