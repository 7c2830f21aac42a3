/*
 * Models a paged response: a top-level code string and a data wrapper holding one page of entries
 * plus last_page. The nested class names follow the data-inside-data nesting: DataBeanX is the
 * page and DataBeanX.DataBean is one entry.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getAnchorHistoryLive → URLs.ANCHOR_HISTORY_LIVE.
 */
public class AnchorHistoryLiveBean {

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
         * One page of entries; null if never set, so readers check before iterating.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * An int, so it reads 0 when never set.
         */
        private int last_page;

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

        /**
         * One entry; every field is a string except type, which is an int and so defaults to 0
         * when unset.
         */
        public static class DataBean {

            private String historical;
            private String id;
            private String image;
            private String name;
            private String time;
            private String true_name;
            private int type;

            public String getHistorical() {
                return historical;
            }

            public void setHistorical(String historical) {
                this.historical = historical;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
