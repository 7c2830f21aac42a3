/*
 * Models a reply whose DataBean wraps a list of ListBean entries, each a create_time, num and
 * status kept as strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getWatchPageDetail → URLs.WATCHPAGEDETAIL; WatchPageDetailAdapter shows
 * its items.
 */
public class WatchPageDetailBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * There is no total beside this list, unlike the collect and record beans. A count comes
         * only from the list's size, and a null list must be checked first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String create_time;
            /**
             * num and status are strings, so a numeric num needs parsing. status is compared as
             * text, ideally by calling equals on a constant, which also tolerates null.
             */
            private String num;
            private String status;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
