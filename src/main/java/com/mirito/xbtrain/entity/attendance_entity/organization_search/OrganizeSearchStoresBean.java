/*
 * Holds a response envelope whose data carries a list of StoreBean records, plus a result code and
 * a result message. Only StoreBean implements Parcelable: it writes 16 values in a fixed order,
 * and its Parcel constructor reads them back one for one. Unlike the department record, its
 * location fields and rest_type_name are String-typed, so they travel in the Parcel. close_date
 * and the four update and take fields are Object-typed and come back null.
 */
package com.mirito.xbtrain.entity.attendance_entity.organization_search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * All three fields are null after construction until their setters run.
 */
public class OrganizeSearchStoresBean {

    /**
     * getData returns this reference as set, or null if it was never set.
     */
    private DataBean data;
    private String resultCode;
    private String resultMsg;

    public DataBean getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Wraps the store list. getStore returns the same List instance that setStore stored.
     */
    public static class DataBean {
        private List<StoreBean> store;

        public List<StoreBean> getStore() {
            return store;
        }

        public void setStore(List<StoreBean> store) {
            this.store = store;
        }

        /**
         * One store record. CREATOR is declared before the constructors here, but Android locates
         * it by name, so its position in the class does not matter.
         */
        public static class StoreBean implements Parcelable {

            /**
             * id, parent_id, status and rest_type_code are 0 after the no-arg constructor.
             */
            private int id;
            private int parent_id;
            private String code;
            private String name;
            private String ref_code;
            private String parent_code;
            private String biz_class_code;
            private String biz_class_name;
            /**
             * zone through open_date are Strings here and are included in the Parcel, unlike
             * close_date, which is Object-typed.
             */
            private String zone;
            private String province3;
            private String city;
            private String address;
            private String open_date;
            /**
             * This field is Object-typed, so any value can be stored, and getClose_date returns it
             * uncast.
             */
            private Object close_date;
            private int status;
            private int rest_type_code;
            private String rest_type_name;
            private Object last_updated;
            private Object last_take_time;
            private Object lastupdatedString;
            private Object lasttaketimeString;

            /**
             * This field must be public static final and named CREATOR for Android to rebuild a
             * StoreBean from a Parcel.
             */
            public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel in) {
                    return new StoreBean(in);
                }

                @Override
                public StoreBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new StoreBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getRef_code() {
                return ref_code;
            }

            public String getParent_code() {
                return parent_code;
            }

            public String getBiz_class_code() {
                return biz_class_code;
            }

            public String getBiz_class_name() {
                return biz_class_name;
            }

            public String getZone() {
                return zone;
            }

            public String getProvince3() {
                return province3;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }

            public String getOpen_date() {
                return open_date;
            }

            public Object getClose_date() {
                return close_date;
            }

            public int getStatus() {
                return status;
            }

            public int getRest_type_code() {
                return rest_type_code;
            }

            public String getRest_type_name() {
                return rest_type_name;
            }

            public Object getLast_updated() {
                return last_updated;
            }

            public Object getLast_take_time() {
                return last_take_time;
            }

            public Object getLastupdatedString() {
                return lastupdatedString;
            }

            public Object getLasttaketimeString() {
                return lasttaketimeString;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRef_code(String ref_code) {
                this.ref_code = ref_code;
            }

            public void setParent_code(String parent_code) {
                this.parent_code = parent_code;
            }

            public void setBiz_class_code(String biz_class_code) {
                this.biz_class_code = biz_class_code;
            }

            public void setBiz_class_name(String biz_class_name) {
                this.biz_class_name = biz_class_name;
            }

            public void setZone(String zone) {
                this.zone = zone;
            }

            public void setProvince3(String province3) {
                this.province3 = province3;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setOpen_date(String open_date) {
                this.open_date = open_date;
            }

            public void setClose_date(Object close_date) {
                this.close_date = close_date;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setRest_type_code(int rest_type_code) {
                this.rest_type_code = rest_type_code;
            }

            public void setRest_type_name(String rest_type_name) {
                this.rest_type_name = rest_type_name;
            }

            public void setLast_updated(Object last_updated) {
                this.last_updated = last_updated;
            }

            public void setLast_take_time(Object last_take_time) {
                this.last_take_time = last_take_time;
            }

            public void setLastupdatedString(Object lastupdatedString) {
                this.lastupdatedString = lastupdatedString;
            }

            public void setLasttaketimeString(Object lasttaketimeString) {
                this.lasttaketimeString = lasttaketimeString;
            }

            /**
             * Builds an empty record that is filled through the setters.
             */
            public StoreBean() {
            }

            // Reads exactly what writeToParcel writes; Object-typed fields stay null.
            protected StoreBean(Parcel in) {
                // Example: a store written with status 1 and rest_type_code 2 has those values
                // right after open_date. This constructor reads 1 into status and 2 into
                // rest_type_code, then reads rest_type_name as the last string.
                id = in.readInt();
                parent_id = in.readInt();
                code = in.readString();
                name = in.readString();
                ref_code = in.readString();
                parent_code = in.readString();
                biz_class_code = in.readString();
                biz_class_name = in.readString();
                // The location strings follow biz_class_name in the order zone, province3, city,
                // address, open_date, which matches writeToParcel.
                zone = in.readString();
                province3 = in.readString();
                city = in.readString();
                address = in.readString();
                open_date = in.readString();
                status = in.readInt();
                rest_type_code = in.readInt();
                rest_type_name = in.readString();
            }

            @Override
            public int describeContents() {
                // Returning 0 means there are no file descriptors in the parcelled data.
                return 0;
            }

            // Object-typed fields are not parcelled.
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // flags is ignored, and all 16 values are written every time. A null String is
                // written so that readString returns null for it.
                dest.writeInt(id);
                dest.writeInt(parent_id);
                dest.writeString(code);
                dest.writeString(name);
                dest.writeString(ref_code);
                dest.writeString(parent_code);
                dest.writeString(biz_class_code);
                dest.writeString(biz_class_name);
                dest.writeString(zone);
                dest.writeString(province3);
                dest.writeString(city);
                dest.writeString(address);
                dest.writeString(open_date);
                dest.writeInt(status);
                dest.writeInt(rest_type_code);
                dest.writeString(rest_type_name);
            }
        }
    }
}
