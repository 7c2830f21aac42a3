/*
 * Nests a list of goods-order rows two levels deep: the top object keeps only a DataBeanX, and
 * that object keeps the list. A row is read as getData().getData().get(i), after checking both
 * levels for null. Each row describes one order with its name, images, amounts, status, shipping
 * code and unit, all held as strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * No request in the code parses this bean; IntegralRecordAdapter shows its items. The outer fields
 * only join the nested classes the way their names say ("data" holding "data" etc.).
 */
public class IntegralRecordBean {

    /**
     * This is the only top-level field, and there is no code or message here, unlike the other
     * reply holders in this package.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String goods_name;
            private String images;
            /**
             * integration, number and order_amount are strings, so totals need a parse, which
             * throws on text that is not a number.
             */
            private String integration;
            private String number;
            private String order_amount;
            /**
             * order_status is free text, and this class defines no allowed values for it.
             */
            private String order_status;
            /**
             * shipping_code stays null on rows where it was never set, so code that shows it
             * should check first.
             */
            private String shipping_code;
            private String unit;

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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getShipping_code() {
                return shipping_code;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
