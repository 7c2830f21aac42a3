/*
 * Holds a team summary: a result code, a message and one DataBean with several count strings and
 * two single top-entry objects. Unlike most response beans in this package, resCode here is an
 * int. A comparison copied from a String-coded bean will therefore not compile against it. Every
 * value passes through the setters unchanged, and any nested object can be null.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of UserProvider.getMyTeamData → URLs.MY_TEAM.
 */
public class MyTeamBean {

    /**
     * Null until set. Every count in this bean is read through it.
     */
    private DataBean data;
    /**
     * Declared as an int, not a String, and it reads as 0 when unset. Compare it with == against
     * an int.
     */
    private int resCode;
    private String resMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    /**
     * Team summary record. It has four count strings, a money total, a profit string and two
     * single top entries.
     */
    public static class DataBean {

        /**
         * The counts are Strings. Summing firstNumCount, secondNumCount and thirdNumCount means
         * parsing each one, and a null value fails to parse.
         */
        private String firstNumCount;
        private String moneyCount;
        /**
         * A single object, not a list, so it holds at most one top entry. It is null when absent.
         */
        private DataBean.MoneyTopBean moneyTop;
        /**
         * Kept as a String. No rounding or currency handling happens here.
         */
        private String myProfit;
        private String numCount;
        /**
         * Also a single object, paired with a name and a num String.
         */
        private DataBean.NumTopBean numTop;
        private String secondNumCount;
        private String thirdNumCount;

        public String getFirstNumCount() {
            return firstNumCount;
        }

        public void setFirstNumCount(String firstNumCount) {
            this.firstNumCount = firstNumCount;
        }

        public String getMoneyCount() {
            return moneyCount;
        }

        public void setMoneyCount(String moneyCount) {
            this.moneyCount = moneyCount;
        }

        public DataBean.MoneyTopBean getMoneyTop() {
            return moneyTop;
        }

        public void setMoneyTop(DataBean.MoneyTopBean moneyTop) {
            this.moneyTop = moneyTop;
        }

        public String getMyProfit() {
            return myProfit;
        }

        public void setMyProfit(String myProfit) {
            this.myProfit = myProfit;
        }

        public String getNumCount() {
            return numCount;
        }

        public void setNumCount(String numCount) {
            this.numCount = numCount;
        }

        public DataBean.NumTopBean getNumTop() {
            return numTop;
        }

        public void setNumTop(DataBean.NumTopBean numTop) {
            this.numTop = numTop;
        }

        public String getSecondNumCount() {
            return secondNumCount;
        }

        public void setSecondNumCount(String secondNumCount) {
            this.secondNumCount = secondNumCount;
        }

        public String getThirdNumCount() {
            return thirdNumCount;
        }

        public void setThirdNumCount(String thirdNumCount) {
            this.thirdNumCount = thirdNumCount;
        }

        /**
         * The top entry by amount: a name and an order amount, both Strings.
         */
        public static class MoneyTopBean {

            private String nick_name;
            private String order_amount;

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
        }

        /**
         * The top entry by count: a name and a num String.
         */
        public static class NumTopBean {

            private String nick_name;
            private String num;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
