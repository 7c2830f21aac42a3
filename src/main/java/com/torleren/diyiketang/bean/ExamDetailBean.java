/*
 * Holds an exam-result reply: a string code, an int examin_number beside the data, and a DataBean.
 * The DataBean has two double scores, da_score and select_score, plus is_partner, is_pass and
 * status flags stored as strings.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.examDetail → URLs.EXAM_DETAIL.
 */
public class ExamDetailBean {

    private String code;
    private DataBean data;
    /**
     * This sits at the top level next to code, not inside data, so it is read from the outer bean.
     * As a primitive int, it reads 0 when absent.
     */
    private int examin_number;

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

    public int getExamin_number() {
        return examin_number;
    }

    public void setExamin_number(int examin_number) {
        this.examin_number = examin_number;
    }

    public static class DataBean {

        /**
         * The scores are doubles that default to 0.0 when unset. No combined score is stored
         * anywhere, so the reader must compute one if it needs it.
         */
        private double da_score;
        private String is_partner;
        private String is_pass;
        private double select_score;
        private String status;

        public double getDa_score() {
            return da_score;
        }

        public void setDa_score(double da_score) {
            this.da_score = da_score;
        }

        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

        public String getIs_pass() {
            return is_pass;
        }

        public void setIs_pass(String is_pass) {
            this.is_pass = is_pass;
        }

        public double getSelect_score() {
            return select_score;
        }

        public void setSelect_score(double select_score) {
            this.select_score = select_score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
