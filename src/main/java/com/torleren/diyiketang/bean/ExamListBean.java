/*
 * Carries an exam paper as a string code, a message and an ordered list of DataBean questions.
 * Each question holds its id, title, type code and four option texts, all as strings. The type
 * must therefore be compared against "1", "2" or "3" as text, not as numbers.
 */
package com.torleren.diyiketang.bean;

import java.util.List;

/**
 * Response of SchoolProvider.examList → URLs.NEW_EXAM_LIST: the exam paper. type 1 single choice, 2 multiple
 * choice, 3 free-text answer; option_a … option_d are empty for free-text questions.
 */
public class ExamListBean {

    private String code;
    /**
     * The list keeps the order the reply gave, and nothing here sorts it. It is null until set.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String id;
        /**
         * The four options are separate fields, not a list. Code that walks them must call each
         * getter in turn, from option_a through option_d.
         */
        private String option_a;
        private String option_b;
        private String option_c;
        private String option_d;
        private String title;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOption_a() {
            return option_a;
        }

        public void setOption_a(String option_a) {
            this.option_a = option_a;
        }

        public String getOption_b() {
            return option_b;
        }

        public void setOption_b(String option_b) {
            this.option_b = option_b;
        }

        public String getOption_c() {
            return option_c;
        }

        public void setOption_c(String option_c) {
            this.option_c = option_c;
        }

        public String getOption_d() {
            return option_d;
        }

        public void setOption_d(String option_d) {
            this.option_d = option_d;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
