/*
 * Holds the detail of one order: a String code and a DataBean with timestamps, amounts and numeric
 * codes. Times and amounts are kept as Strings, while order_status, pay_method and type are ints.
 * A missing int therefore reads as 0 rather than null. Nothing here formats or interprets any of
 * these values.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.OrderDetail → URLs.ORDERDETAIL.
 */
public class OrderDetailBean {

    /**
     * Stored as a String. Compare it with equals.
     */
    private String code;
    /**
     * Null until set. Every detail field is read through it.
     */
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

    /**
     * One order's detail. The String fields start as null and the int fields start at 0.
     */
    public static class DataBean {

        /**
         * The create and finish times are Strings, passed through without being parsed.
         */
        private String create_time;
        private String finish_time;
        private String nick_name;
        private String number;
        /**
         * The amount and price are Strings, so no decimal rounding happens in this bean.
         */
        private String order_amount;
        private String order_code;
        /**
         * An int code. Its meaning is not defined here, and an unset value reads as 0.
         */
        private int order_status;
        /**
         * Also an int that defaults to 0.
         */
        private int pay_method;
        private String price;
        private String success_number;
        private String term_name;
        /**
         * Declared as an int here, while OrderRecordBean keeps its type as a String. Code shared
         * between the two needs a conversion.
         */
        private int type;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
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

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPay_method() {
            return pay_method;
        }

        public void setPay_method(int pay_method) {
            this.pay_method = pay_method;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSuccess_number() {
            return success_number;
        }

        public void setSuccess_number(String success_number) {
            this.success_number = success_number;
        }

        public String getTerm_name() {
            return term_name;
        }

        public void setTerm_name(String term_name) {
            this.term_name = term_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
