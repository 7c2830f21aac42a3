/*
 * Holds a list of trade records: data wraps my_trade, and each MyTradeBean carries number, price
 * and type as text. No level has a status code field.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.DealRecordList → URLs.TERMINDENTLIST.
 */
public class TermOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null when absent; nothing substitutes an empty list.
         */
        private List<MyTradeBean> my_trade;

        public List<MyTradeBean> getMy_trade() {
            return my_trade;
        }

        public void setMy_trade(List<MyTradeBean> my_trade) {
            this.my_trade = my_trade;
        }

        public static class MyTradeBean {

            private String number;
            /**
             * price is text; parse it, for example with new BigDecimal, before adding prices
             * together.
             */
            private String price;
            private String type;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
