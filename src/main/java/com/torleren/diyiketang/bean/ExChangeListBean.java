/*
 * Models one page of exchangeable goods. The outer code and message wrap DataBeanX, which holds
 * last_page and the page's DataBean list. Each item carries an id, goods_name, images, integration
 * and postage, all as strings, and each field is declared beside its accessors.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.goodsDetail → URLs.GOODS_DETAIL (code "1111", one page of goods);
 * MembersAreaAdapter shows its items, ShopFragment passes id and postage on to CreditsExchangeActivity.
 */
public class ExChangeListBean {

    /**
     * Compare this with equals against a string value; it is null until set.
     */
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

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * This is a primitive int, so a missing last_page reads as 0 rather than signalling an
         * error.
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

            /**
             * id and postage are both text and are handed out unchanged. Any numeric use of
             * postage needs parsing first.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            private String postage;

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

            private String goods_name;
            private String images;
            /**
             * integration is text too, so comparing it numerically needs parsing, and parsing
             * fails with NumberFormatException on non-digit input.
             */
            private String integration;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIntegration() {
                return integration;
            }

            public void setIntegration(String integration) {
                this.integration = integration;
            }
        }
    }
}
