/*
 * Models a paged collection-list reply in three levels: a status code and message, a DataBeanX
 * holding one page of items plus a total count, and DataBean items describing each collected
 * video. Callers walk getData().getData() to reach the items. The inner and outer accessors share
 * a name, so the two levels are easy to confuse.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.GetCollectList → URLs.VIDEOCOLLECT.
 */
public class VideoCollectListBean {

    private String code;
    private DataBeanX data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBeanX {

        /**
         * total is a separate int from this list, and nothing here keeps the two equal; for
         * example, a list of 10 items may come with a total of 35.
         */
        private List<DataBeanX.DataBean> data;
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

            private String image;
            private String item_id;
            private String name;
            /**
             * page and video_id are ints that read 0 when unset, while item_id is a string, so
             * these id-like values need different comparisons.
             */
            private int page;
            private int video_id;
            /**
             * check is never filled from anything in this class. It defaults to false and changes
             * only through setCheck.
             */
            private boolean check;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
