/*
 * Nests three levels: the outer bean carries resCode and resMsg beside a DataBeanX page, which
 * holds last_page and a list of DataBean items, each with id, img, lecturer, price, start_time and
 * title as Strings. Fields and accessors are interleaved rather than grouped, but every getter
 * simply returns its field and every setter simply stores it.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of LivePlayProvider.getResList → URLs.GET_RES_LIST; LiveResListAdapter shows its items.
 */
public class ResListBean {

    private String resCode;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    private String resMsg;

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * data stays null until setData is called; reading getData().getData() needs both levels
     * checked, since either the page or its list may be null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * last_page is a primitive int, so an absent value reads 0.
         */
        private int last_page;

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            private String img;
            private String lecturer;
            /**
             * price and start_time are Strings; nothing here parses them, so formatting,
             * comparison or arithmetic is left to the caller and must handle null.
             */
            private String price;
            private String start_time;
            private String title;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLecturer() {
                return lecturer;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
