/*
 * Models a commission reply as a code and an mdata object holding three double totals and a
 * commission_log page. The log has the same shape as Yesterday_derningsBean's DataBeanX, a list
 * plus a total, with entries of identical fields. The classes are still distinct, so code that
 * renders both must convert between them or be written twice. Callers reach entries through
 * getMdata().getCommission_log().getData(), null-checking each level.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.getYongjin → URLs.GETYONGJIN.
 */
public class YongjinBean {

    private String code;
    /**
     * Named mdata where the other beans use data, so the accessor is getMdata rather than getData.
     */
    private MdataBean mdata;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MdataBean getMdata() {
        return mdata;
    }

    public void setMdata(MdataBean mdata) {
        this.mdata = mdata;
    }

    public static class MdataBean {

        private CommissionLogBean commission_log;
        /**
         * The three totals are doubles that read 0.0 when unset. As binary values they round; for
         * example 1.2 minus 1.0 gives 0.19999999999999996, so shown amounts need formatting to
         * fixed decimals.
         */
        private double commission_total_value;
        private double day_commission_value;
        /**
         * disabled_commission_value is held apart from the total, and nothing here says whether
         * the total includes it or subtracts it.
         */
        private double disabled_commission_value;

        public CommissionLogBean getCommission_log() {
            return commission_log;
        }

        public void setCommission_log(CommissionLogBean commission_log) {
            this.commission_log = commission_log;
        }

        public double getCommission_total_value() {
            return commission_total_value;
        }

        public void setCommission_total_value(double commission_total_value) {
            this.commission_total_value = commission_total_value;
        }

        public double getDay_commission_value() {
            return day_commission_value;
        }

        public void setDay_commission_value(double day_commission_value) {
            this.day_commission_value = day_commission_value;
        }

        public double getDisabled_commission_value() {
            return disabled_commission_value;
        }

        public void setDisabled_commission_value(double disabled_commission_value) {
            this.disabled_commission_value = disabled_commission_value;
        }

        public static class CommissionLogBean {

            private List<DataBean> data;
            /**
             * total is separate from data, so a list of 10 entries may carry a total of 40. Only
             * the size of data tells how many entries are held here.
             */
            private int total;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Has the same fields as Yesterday_derningsBean.DataBeanX.DataBean but is a different
             * type. An entry from one can't be passed where the other is expected without copying
             * each field.
             */
            public static class DataBean {

                private String create_time;
                private String name;
                /**
                 * number is text stored as given, so amounts need parsing before arithmetic, while
                 * source is an int that defaults to 0.
                 */
                private String number;
                private int source;
                private String source_nick_name;
                private String source_user_avatar;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public int getSource() {
                    return source;
                }

                public void setSource(int source) {
                    this.source = source;
                }

                public String getSource_nick_name() {
                    return source_nick_name;
                }

                public void setSource_nick_name(String source_nick_name) {
                    this.source_nick_name = source_nick_name;
                }

                public String getSource_user_avatar() {
                    return source_user_avatar;
                }

                public void setSource_user_avatar(String source_user_avatar) {
                    this.source_user_avatar = source_user_avatar;
                }
            }
        }
    }
}
