/*
 * Holds a result with a code, result and message String around one data object of account flags,
 * an earnings amount, a share value and a nested record of two withdrawal Strings. All classes
 * only store and return values through setters and getters; ints read 0 and object fields read
 * null until set.
 */
package com.torleren.diyiketang.bean;

public class TiXianDataBean {

    private String code;
    private String result;
    private String message;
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

    public static class DataBean {
        /**
         * is_pay_password, is_authentication and integration_withdraw are ints rather than
         * booleans, so any int value is kept and code that tests them must decide which values
         * count as set.
         */
        private int is_pay_password;
        private int is_authentication;
        private int integration_withdraw;
        private WithdrawBean withdraw;
        /**
         * user_earning_value is a double and may carry binary rounding error, so round it before
         * display or comparison with a fixed amount.
         */
        private double user_earning_value;
        /**
         * is_share is a String, unlike the other flags, so comparing it needs equals and a null
         * check.
         */
        private String is_share;

        public int getIs_pay_password() {
            return is_pay_password;
        }

        public void setIs_pay_password(int is_pay_password) {
            this.is_pay_password = is_pay_password;
        }

        public int getIs_authentication() {
            return is_authentication;
        }

        public void setIs_authentication(int is_authentication) {
            this.is_authentication = is_authentication;
        }

        public int getIntegration_withdraw() {
            return integration_withdraw;
        }

        public void setIntegration_withdraw(int integration_withdraw) {
            this.integration_withdraw = integration_withdraw;
        }

        /**
         * Returns null when no withdraw record was set, so reading its open id needs a check
         * first.
         */
        public WithdrawBean getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(WithdrawBean withdraw) {
            this.withdraw = withdraw;
        }

        public String getIs_share() {
            return is_share;
        }

        public void setIs_share(String is_share) {
            this.is_share = is_share;
        }

        public double getUser_earning_value() {
            return user_earning_value;
        }

        public void setUser_earning_value(double user_earning_value) {
            this.user_earning_value = user_earning_value;
        }

        public static class WithdrawBean {

            private String withdraw_open_id;
            private String withraw_nickname;

            public String getWithdraw_open_id() {
                return withdraw_open_id;
            }

            public void setWithdraw_open_id(String withdraw_open_id) {
                this.withdraw_open_id = withdraw_open_id;
            }

            public String getWithraw_nickname() {
                return withraw_nickname;
            }

            public void setWithraw_nickname(String withraw_nickname) {
                this.withraw_nickname = withraw_nickname;
            }
        }
    }
}
