/*
 * Carries a list of address records along with a result code. Both the outer bean and each record
 * implement Serializable, so a single record can be written out whole. Nothing here copies or
 * validates data: setters store the given references, and getters hand back those same objects.
 */
package com.torleren.diyiketang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of UserProvider.modifyAddress → URLs.MODIFY_Address; UserProvider.addAddress →
 * URLs.ADD_Address; UserProvider.getAddressList → URLs.GET_Address_list. DataBean is passed to
 * AddAddressActivity as the Serializable extra "address".
 */
public class MyAddressBean implements Serializable {

    /**
     * getData returns this same list, so any change a caller makes to it shows up in the bean. It
     * is null if never set.
     */
    private List<DataBean> data;
    private String resCode;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    /**
     * Every field type here is a String, int or boolean, which keeps the record serializable.
     * Adding a field of a non-serializable type would make writing it fail with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * Declared as an int, so an unset id reads as 0.
         */
        private int address_id;
        private String consignee;
        private String district;
        private String district_id;
        /**
         * An int flag rather than a boolean. An unset value reads as 0.
         */
        private int is_default;
        private String mobile;
        /**
         * Starts as false. It is not transient, so its current value is serialized along with the
         * rest of the record.
         */
        private boolean check;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
