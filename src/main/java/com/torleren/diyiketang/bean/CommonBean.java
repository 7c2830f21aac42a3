/*
 * A shared status reply for several exam and information checks: a string code, a message and a
 * DataBean holding two int flags, is_sign and status.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.isExamed → URLs.IS_EXAMED; SchoolProvider.isExamed → URLs.TEACHER_EXAMED;
 * SchoolProvider.sendInformation → URLs.CHECK_STUDENT_INFORMATION; SchoolProvider.sendInformation →
 * URLs.CHECK_TEACHER_INFORMATION.
 */
public class CommonBean {

    private String code;
    /**
     * Null until set. When there is no data object, calling getData().getStatus() throws a
     * NullPointerException.
     */
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Primitive ints default to 0, so an absent flag reads the same as an explicit 0.
         */
        private int is_sign;
        private int status;

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
