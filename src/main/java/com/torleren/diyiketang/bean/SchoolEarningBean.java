/*
 * Wraps a code String around a DataBeanX page that carries an int total and a list of earning
 * rows; each row holds academy_name, nick_name, order_amount and teacher_commission, all as
 * Strings.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.GetSchoolEarning → URLs.SHCOOLEARNING.
 */
public class SchoolEarningBean {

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
         * The list is typed with the qualified DataBeanX.DataBean, the row class nested just
         * below.
         */
        private List<DataBeanX.DataBean> data;
        /**
         * total is a primitive int, so it reads 0 when absent; it is stored beside the list, and
         * nothing here keeps it equal to the list size.
         */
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

            private String academy_name;
            private String nick_name;
            /**
             * order_amount and teacher_commission are Strings; any sum or comparison needs
             * parsing, for example new BigDecimal("12.50"), and that constructor throws on null or
             * non-numeric text.
             */
            private String order_amount;
            private String teacher_commission;

            public String getAcademy_name() {
                return academy_name;
            }

            public void setAcademy_name(String academy_name) {
                this.academy_name = academy_name;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getTeacher_commission() {
                return teacher_commission;
            }

            public void setTeacher_commission(String teacher_commission) {
                this.teacher_commission = teacher_commission;
            }
        }
    }
}
