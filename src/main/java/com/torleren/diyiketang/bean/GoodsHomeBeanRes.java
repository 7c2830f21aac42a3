/*
 * Holds the goods-home reply: a string code and message wrapping a DataBean. The DataBean's only
 * content is the cate list of categories, each with an id, logo and name stored as strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.goodsHome → URLs.GOODS_HOME (code "1111"); IntegralMallMenuAdapter shows
 * its categories, ShopFragment filters the goods by a category's id.
 */
public class GoodsHomeBeanRes {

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

    /**
     * Null until set. The categories sit two levels down, at getData().getCate(), so both levels
     * need a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CateBean> cate;

        public List<CateBean> getCate() {
            return cate;
        }

        public void setCate(List<CateBean> cate) {
            this.cate = cate;
        }

        public static class CateBean {

            /**
             * The id is a String and reaches any filter exactly as received; this class does no
             * trimming or parsing.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            private String logo;
            private String name;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
