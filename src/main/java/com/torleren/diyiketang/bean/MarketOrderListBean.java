/*
 * Holds a paged listing result. The top level has a code, message and result String and an
 * academy_num count, and wraps one data object. That object carries paging numbers, one detailed
 * academy record, a list of academy summaries and a list of term entries, each with a pair of
 * order amounts. Every class only stores what its setters are given and returns it from its
 * getters, with no checks or derived values; object and list fields start null and ints start at
 * 0. All nested types are static, so each can be built on its own.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

public class MarketOrderListBean {

    /**
     * academy_num sits on the outer object, beside the data wrapper rather than inside it, and is
     * kept apart from the size of academy_list; nothing keeps the two in step.
     */
    private int academy_num;
    private String code;
    /**
     * data is a single object here, unlike AchievementBean where data is a list, so the term
     * entries are reached through getData().getData().
     */
    private DataBeanX data;
    /**
     * code, message and result are all Strings; checking code or result against an expected value
     * needs equals rather than ==, and a missing value leaves them null.
     */
    private String message;
    private String result;

    public int getAcademy_num() {
        return academy_num;
    }

    public void setAcademy_num(int academy_num) {
        this.academy_num = academy_num;
    }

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * current_page, last_page, per_page and total are four independent ints. Setting total to 45
     * and per_page to 20 does not change last_page to 3, and current_page may be set above
     * last_page, so paging code must check these values itself.
     */
    public static class DataBeanX {

        /**
         * academy_info holds a single AcademyInfoBean while academy_list holds AcademyListBean
         * items; the two types repeat many fields but are unrelated classes, so one cannot be
         * assigned or cast to the other.
         */
        private AcademyInfoBean academy_info;
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * Both list setters keep the caller's list reference, so later changes to that list show
         * through the getter, and a null passed in stays null.
         */
        private List<AcademyListBean> academy_list;
        private List<DataBean> data;

        /**
         * Returns the stored object itself, not a copy, so setting fields on the result changes
         * this wrapper's academy data.
         */
        public AcademyInfoBean getAcademy_info() {
            return academy_info;
        }

        public void setAcademy_info(AcademyInfoBean academy_info) {
            this.academy_info = academy_info;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AcademyListBean> getAcademy_list() {
            return academy_list;
        }

        public void setAcademy_list(List<AcademyListBean> academy_list) {
            this.academy_list = academy_list;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Carries every field of AcademyListBean plus four int counters (academy_quota_num,
         * assume, my_quota_num, success_num); moving data between the two types must be done field
         * by field.
         */
        public static class AcademyInfoBean {

            /**
             * The four extra counters are stored independently; nothing here requires, for
             * example, my_quota_num to stay at or below academy_quota_num.
             */
            private int academy_quota_num;
            private int assume;
            private String background_img;
            private String create_time;
            private String description;
            private String english_name;
            /**
             * Rates and create_time are Strings, so a caller doing arithmetic or date comparisons
             * must parse them and handle null, empty or non-numeric text.
             */
            private String grand_rate;
            private int id;
            private String lecturer;
            private String logo;
            /**
             * market_status and status are separate ints with no range fixed in this class; any
             * value the setter receives is kept.
             */
            private int market_status;
            private int my_quota_num;
            private String name;
            private String parent_rate;
            private int status;
            private int success_num;

            public int getAcademy_quota_num() {
                return academy_quota_num;
            }

            public void setAcademy_quota_num(int academy_quota_num) {
                this.academy_quota_num = academy_quota_num;
            }

            public int getAssume() {
                return assume;
            }

            public void setAssume(int assume) {
                this.assume = assume;
            }

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public void setEnglish_name(String english_name) {
                this.english_name = english_name;
            }

            public String getGrand_rate() {
                return grand_rate;
            }

            public void setGrand_rate(String grand_rate) {
                this.grand_rate = grand_rate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLecturer() {
                return lecturer;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getMarket_status() {
                return market_status;
            }

            public void setMarket_status(int market_status) {
                this.market_status = market_status;
            }

            public int getMy_quota_num() {
                return my_quota_num;
            }

            public void setMy_quota_num(int my_quota_num) {
                this.my_quota_num = my_quota_num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_rate() {
                return parent_rate;
            }

            public void setParent_rate(String parent_rate) {
                this.parent_rate = parent_rate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Summary form of an academy for the list, with the same names and types as
         * AcademyInfoBean for the shared fields but none of its counters.
         */
        public static class AcademyListBean {

            private String background_img;
            private String create_time;
            private String description;
            private String english_name;
            /**
             * This type names its second rate grand_rate, while the term entry in DataBean names
             * it grand_parent_rate, so code that reads rates from both must use the matching
             * getter for each.
             */
            private String grand_rate;
            private int id;
            private String lecturer;
            private String logo;
            private int market_status;
            private String name;
            private String parent_rate;
            private int status;

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public void setEnglish_name(String english_name) {
                this.english_name = english_name;
            }

            public String getGrand_rate() {
                return grand_rate;
            }

            public void setGrand_rate(String grand_rate) {
                this.grand_rate = grand_rate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLecturer() {
                return lecturer;
            }

            public void setLecturer(String lecturer) {
                this.lecturer = lecturer;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getMarket_status() {
                return market_status;
            }

            public void setMarket_status(int market_status) {
                this.market_status = market_status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_rate() {
                return parent_rate;
            }

            public void setParent_rate(String parent_rate) {
                this.parent_rate = parent_rate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Term entry of the list. It repeats the term fields of
         * AchievementBean.DataBean.TermInfoBean except videos_lighten_number and adds
         * order_number_arr; the two classes are unrelated, so values must be copied field by field
         * between them.
         */
        public static class DataBean {

            private int academy_id;
            private String background_img;
            /**
             * commision_value, now_price and the rate fields are Strings; totals or comparisons
             * over many entries need each value parsed, and a null from a field that was never set
             * must be handled first.
             */
            private String commision_value;
            private String create_time;
            private String grand_parent_rate;
            /**
             * id and academy_id are separate ints; nothing here checks that academy_id matches the
             * id of academy_info or of any item in academy_list.
             */
            private int id;
            private String now_price;
            /**
             * order_number_arr is null until setOrder_number_arr is called, so reading its amounts
             * needs a null check on this object first.
             */
            private OrderNumberArrBean order_number_arr;
            private String parent_rate;
            private int status;
            private String term_name;
            /**
             * vedio_number is an int stored as given; it is not computed from any list in this
             * class.
             */
            private int vedio_number;

            public int getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(int academy_id) {
                this.academy_id = academy_id;
            }

            public String getBackground_img() {
                return background_img;
            }

            public void setBackground_img(String background_img) {
                this.background_img = background_img;
            }

            public String getCommision_value() {
                return commision_value;
            }

            public void setCommision_value(String commision_value) {
                this.commision_value = commision_value;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGrand_parent_rate() {
                return grand_parent_rate;
            }

            public void setGrand_parent_rate(String grand_parent_rate) {
                this.grand_parent_rate = grand_parent_rate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNow_price() {
                return now_price;
            }

            public void setNow_price(String now_price) {
                this.now_price = now_price;
            }

            public OrderNumberArrBean getOrder_number_arr() {
                return order_number_arr;
            }

            public void setOrder_number_arr(OrderNumberArrBean order_number_arr) {
                this.order_number_arr = order_number_arr;
            }

            public String getParent_rate() {
                return parent_rate;
            }

            public void setParent_rate(String parent_rate) {
                this.parent_rate = parent_rate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public int getVedio_number() {
                return vedio_number;
            }

            public void setVedio_number(int vedio_number) {
                this.vedio_number = vedio_number;
            }

            /**
             * Pair of amounts held as Strings; nothing relates buy_amount to trade_amount or
             * checks that either is numeric.
             */
            public static class OrderNumberArrBean {

                private String buy_amount;
                private String trade_amount;

                public String getBuy_amount() {
                    return buy_amount;
                }

                public void setBuy_amount(String buy_amount) {
                    this.buy_amount = buy_amount;
                }

                public String getTrade_amount() {
                    return trade_amount;
                }

                public void setTrade_amount(String trade_amount) {
                    this.trade_amount = trade_amount;
                }
            }
        }
    }
}
