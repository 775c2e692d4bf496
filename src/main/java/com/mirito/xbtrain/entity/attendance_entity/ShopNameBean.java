/*
 * Holds a result code, a result message and a list of records, each record a flat set of strings,
 * ints and Object-typed values with plain getters and setters. The list and its records are
 * mutable and stored by reference, with nothing checked or copied, so a caller that reads the list
 * shares it with this object.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class ShopNameBean {

    /**
     * A list rather than a single section as in PersonalInformationBean; null until setData runs,
     * and it may also be empty, so callers need both checks before reading the first element.
     */
    private List<DataBean> data;
    private String resultCode;
    private String resultMsg;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Static nested record for one list element; it can be created on its own and added to the
     * list.
     */
    public static class DataBean {

        private String address;
        private String biz_class_code;
        private String biz_class_name;
        private String city;
        /**
         * Object-typed, so it accepts null or any type; callers check the runtime type before
         * casting.
         */
        private Object close_date;
        private String code;
        private int id;
        /**
         * last_take_time and lasttaketimeString are separate Object fields with no link kept
         * between them, so setting one leaves the other unchanged; the same holds for last_updated
         * and lastupdatedString.
         */
        private Object last_take_time;
        private Object last_updated;
        private Object lasttaketimeString;
        private Object lastupdatedString;
        private String name;
        private String open_date;
        private String parent_code;
        /**
         * Primitive int, so a record with no parent set reads as 0.
         */
        private int parent_id;
        private String province3;
        private String ref_code;
        /**
         * Stored as an int next to the String rest_type_name; the class does not keep the two in
         * step.
         */
        private int rest_type_code;
        private String rest_type_name;
        /**
         * Primitive int with default 0; no range is enforced.
         */
        private int status;
        private String zone;

        public String getAddress() {
            return address;
        }

        public String getBiz_class_code() {
            return biz_class_code;
        }

        public String getBiz_class_name() {
            return biz_class_name;
        }

        public String getCity() {
            return city;
        }

        public Object getClose_date() {
            return close_date;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public Object getLast_take_time() {
            return last_take_time;
        }

        public Object getLast_updated() {
            return last_updated;
        }

        public Object getLasttaketimeString() {
            return lasttaketimeString;
        }

        public Object getLastupdatedString() {
            return lastupdatedString;
        }

        public String getName() {
            return name;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getParent_code() {
            return parent_code;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getProvince3() {
            return province3;
        }

        public String getRef_code() {
            return ref_code;
        }

        public int getRest_type_code() {
            return rest_type_code;
        }

        public String getRest_type_name() {
            return rest_type_name;
        }

        public int getStatus() {
            return status;
        }

        public String getZone() {
            return zone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBiz_class_code(String biz_class_code) {
            this.biz_class_code = biz_class_code;
        }

        public void setBiz_class_name(String biz_class_name) {
            this.biz_class_name = biz_class_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClose_date(Object close_date) {
            this.close_date = close_date;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_take_time(Object last_take_time) {
            this.last_take_time = last_take_time;
        }

        public void setLast_updated(Object last_updated) {
            this.last_updated = last_updated;
        }

        public void setLasttaketimeString(Object lasttaketimeString) {
            this.lasttaketimeString = lasttaketimeString;
        }

        public void setLastupdatedString(Object lastupdatedString) {
            this.lastupdatedString = lastupdatedString;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setProvince3(String province3) {
            this.province3 = province3;
        }

        public void setRef_code(String ref_code) {
            this.ref_code = ref_code;
        }

        public void setRest_type_code(int rest_type_code) {
            this.rest_type_code = rest_type_code;
        }

        public void setRest_type_name(String rest_type_name) {
            this.rest_type_name = rest_type_name;
        }

        /**
         * Accepts any int, negative values included.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }
    }
}
