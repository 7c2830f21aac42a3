/*
 * Response with buy and sell quotes. data holds list, which splits into buy_result and sale_result
 * entries of number and price strings, plus my_quota_number.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.getBuySell → URLs.BUY_SELL.
 */
public class BuySellBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Despite its name, list is a single object that holds two lists.
         */
        private DataBean.ListBean list;
        /**
         * An int, so it reads 0 when unset.
         */
        private int my_quota_number;

        public DataBean.ListBean getList() {
            return list;
        }

        public void setList(DataBean.ListBean list) {
            this.list = list;
        }

        public int getMy_quota_number() {
            return my_quota_number;
        }

        public void setMy_quota_number(int my_quota_number) {
            this.my_quota_number = my_quota_number;
        }

        public static class ListBean {

            private List<DataBean.ListBean.BuyResultBean> buy_result;
            private List<DataBean.ListBean.SaleResultBean> sale_result;

            public List<DataBean.ListBean.BuyResultBean> getBuy_result() {
                return buy_result;
            }

            public void setBuy_result(List<DataBean.ListBean.BuyResultBean> buy_result) {
                this.buy_result = buy_result;
            }

            public List<DataBean.ListBean.SaleResultBean> getSale_result() {
                return sale_result;
            }

            public void setSale_result(List<DataBean.ListBean.SaleResultBean> sale_result) {
                this.sale_result = sale_result;
            }

            /**
             * Same two string fields as SaleResultBean but a separate type; readers parse number
             * and price themselves.
             */
            public static class BuyResultBean {

                private String number;
                private String price;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }

            /**
             * Mirrors BuyResultBean field for field; the two are kept apart only by type.
             */
            public static class SaleResultBean {

                private String number;
                private String price;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
