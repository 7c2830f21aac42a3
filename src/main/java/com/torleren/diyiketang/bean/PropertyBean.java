/*
 * Holds an account-summary result: a code, result and message String around one data object that
 * carries many amounts and counters plus a user info record and an order record. The outer class
 * and the three nested classes only store values through setters and return them through getters,
 * so int and double fields read 0 and object fields read null until set. Amounts are mostly
 * doubles, but score_value, earning_last and usable_score are Strings, and the order record keeps
 * even its ids as Strings.
 */
package com.torleren.diyiketang.bean;

public class PropertyBean {

    private String code;
    private String result;
    private String message;
    /**
     * data is a single object that getData returns as stored, so getData().getUser_info() throws
     * NullPointerException when data was never set.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Values here sit side by side with no link between them; for example asset_total is stored as
     * given and is not computed from commission_value, earning_value or any other field in this
     * class.
     */
    public static class DataBean {
        /**
         * Double fields can carry binary rounding error (0.1 + 0.2 yields 0.30000000000000004), so
         * totals built from them should be rounded before display or comparison.
         */
        private double disabled_commission_value;
        /**
         * forever_frozen, partner_ipo, quota_value and activity_value are ints kept exactly as
         * set, with no range check.
         */
        private int forever_frozen;
        private double teacher_earning;
        private int partner_ipo;
        private double partner_value;
        private double commission_value;
        private double asset_total; //总资产
        private UserInfoBean user_info;
        /**
         * width_aplay_value is a double read and written only through its own accessor pair, with
         * no link to the other amounts.
         */
        private double width_aplay_value;
        private OrderFirstBean order_first;
        /**
         * score_value and earning_last are Strings while the other amounts are doubles, so
         * combining them with the double fields requires parsing and handling null or non-numeric
         * text.
         */
        private String score_value;
        private double earning_value;
        private String earning_last;
        private int quota_value;
        private int activity_value;

        public int getForever_frozen() {
            return forever_frozen;
        }

        public void setForever_frozen(int forever_frozen) {
            this.forever_frozen = forever_frozen;
        }

        public double getTeacher_earning() {
            return teacher_earning;
        }

        public void setTeacher_earning(double teacher_earning) {
            this.teacher_earning = teacher_earning;
        }

        public double getAsset_total() {
            return asset_total;
        }

        public void setAsset_total(double asset_total) {
            this.asset_total = asset_total;
        }

        public String getScore_value() {
            return score_value;
        }

        public void setScore_value(String score_value) {
            this.score_value = score_value;
        }

        public double getEarning_value() {
            return earning_value;
        }

        public void setEarning_value(double earning_value) {
            this.earning_value = earning_value;
        }

        public String getEarning_last() {
            return earning_last;
        }

        public void setEarning_last(String earning_last) {
            this.earning_last = earning_last;
        }

        public int getQuota_value() {
            return quota_value;
        }

        public void setQuota_value(int quota_value) {
            this.quota_value = quota_value;
        }

        public int getPartner_ipo() {
            return partner_ipo;
        }

        public void setPartner_ipo(int partner_ipo) {
            this.partner_ipo = partner_ipo;
        }

        public double getPartner_value() {
            return partner_value;
        }

        public void setPartner_value(double partner_value) {
            this.partner_value = partner_value;
        }

        public int getActivity_value() {
            return activity_value;
        }

        public void setActivity_value(int activity_value) {
            this.activity_value = activity_value;
        }

        public double getCommission_value() {
            return commission_value;
        }

        public void setCommission_value(double commission_value) {
            this.commission_value = commission_value;
        }

        /**
         * getUser_info and getOrder_first return the stored objects themselves, so changes made to
         * them are seen by every holder of this DataBean.
         */
        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public double getWidth_aplay_value() {
            return width_aplay_value;
        }

        public void setWidth_aplay_value(double width_aplay_value) {
            this.width_aplay_value = width_aplay_value;
        }

        public OrderFirstBean getOrder_first() {
            return order_first;
        }

        public void setOrder_first(OrderFirstBean order_first) {
            this.order_first = order_first;
        }

        public double getDisabled_commission_value() {
            return disabled_commission_value;
        }

        public void setDisabled_commission_value(double disabled_commission_value) {
            this.disabled_commission_value = disabled_commission_value;
        }

        /**
         * User record: create_time and usable_score are Strings while reginster_day is an int, and
         * nothing here computes reginster_day from create_time.
         */
        public static class UserInfoBean {

            private String nick_name;
            private String avatar;
            /**
             * create_time is text, so ordering by it through String comparison only works if every
             * value uses the same fixed-width layout.
             */
            private String create_time;
            private int reginster_day;
            /**
             * usable_score is a String kept apart from the outer score_value, and the two are not
             * kept in step.
             */
            private String usable_score;

            public String getUsable_score() {
                return usable_score;
            }

            public void setUsable_score(String usable_score) {
                this.usable_score = usable_score;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getReginster_day() {
                return reginster_day;
            }

            public void setReginster_day(int reginster_day) {
                this.reginster_day = reginster_day;
            }
        }

        /**
         * Order record whose ids (table_id, academy_id, term_id) are Strings, unlike the int ids
         * in the other beans, so matching them against those needs String.valueOf or
         * Integer.parseInt first.
         */
        public static class OrderFirstBean {

            private String name;
            private String term_name;
            private String role_name;
            private String create_time;
            private String table_id;
            private String academy_id;
            private String term_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTerm_name() {
                return term_name;
            }

            public void setTerm_name(String term_name) {
                this.term_name = term_name;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTable_id() {
                return table_id;
            }

            public void setTable_id(String table_id) {
                this.table_id = table_id;
            }

            public String getAcademy_id() {
                return academy_id;
            }

            public void setAcademy_id(String academy_id) {
                this.academy_id = academy_id;
            }

            public String getTerm_id() {
                return term_id;
            }

            public void setTerm_id(String term_id) {
                this.term_id = term_id;
            }
        }
    }
}
