/*
 * Maps a paged response three levels deep. The top level holds code and message; DataBeanX holds
 * an integration string and a ListBean; ListBean holds the page count last_page and a list of
 * DataBean rows, each a days label and a total string. Callers reach a row through
 * getData().getList().getData().
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of UserProvider.integralList → URLs.INTEGRALLIST; IntegralAdapter shows its items.
 */
public class integralListBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String integration;

        public String getIntegration() {
            return integration;
        }

        public void setIntegration(String integration) {
            this.integration = integration;
        }

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * As an int this is 0, not null, when the response omits it.
             */
            private int last_page;

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            /**
             * Null until set, because no empty list is created here, so a caller must check for
             * null before iterating.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                /**
                 * Both days and total are kept as raw strings; nothing here sums or parses them.
                 */
                private String days;
                private String total;

                public String getDays() {
                    return days;
                }

                public void setDays(String days) {
                    this.days = days;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }
            }
        }
    }
}
