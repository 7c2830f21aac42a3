/*
 * Holds code and message Strings plus one DataBean describing a single application, with address,
 * begin_time, end_time, name, person, phone, description, status and type, all kept as Strings.
 * The class only stores and returns these values.
 */
package com.torleren.diyiketang.bean;

/**
 * Response of SchoolProvider.colletApplyDetail → URLs.COLLETAPPLYDETAIL: the user's academy application
 * (data is null when none was sent yet); status 0 under review, 1 approved, 2 rejected.
 */
public class SchoolApplyBean {

    private String code;
    /**
     * Because data may be null, callers must check getData() before reading status or any other
     * field, or a NullPointerException follows.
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

        private String address;
        /**
         * begin_time and end_time are separate Strings with no parsing; nothing here checks that
         * begin_time comes before end_time.
         */
        private String begin_time;
        private String description;
        private String end_time;
        private String name;
        private String person;
        private String phone;
        /**
         * status is a String, not an int, so the under-review check must compare against the text
         * "0", for example "0".equals(getStatus()), which also yields false for null instead of
         * throwing.
         */
        private String status;
        private String type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
