/*
 * Holds a response envelope whose data carries a list of DeptBean records, alongside a result code
 * and a result message. The outer class and DataBean are plain holders that are filled through
 * setters. Only DeptBean implements Parcelable, so single department entries can be written into a
 * Parcel and rebuilt, but the envelope itself cannot. A round trip copies the two ids, six strings
 * and two trailing ints, and drops every Object-typed field.
 */
package com.mirito.xbtrain.entity.attendance_entity.organization_search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * All three fields are null after construction and change only through the setters below.
 */
public class OrganizationSearchDepartmentBean {

    /**
     * getData returns this reference exactly as set, or null if setData was never called.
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
     * Wraps the department list. getDept hands back the same List object that setDept stored, so
     * changes made to it are seen by every holder of this DataBean.
     */
    public static class DataBean {
        private List<DeptBean> dept;

        public List<DeptBean> getDept() {
            return dept;
        }

        public void setDept(List<DeptBean> dept) {
            this.dept = dept;
        }

        /**
         * One department record. writeToParcel writes its fields in a fixed order, and the Parcel
         * constructor reads them back in that same order, so the two must always be edited
         * together.
         */
        public static class DeptBean implements Parcelable{

            /**
             * id, parent_id, status and rest_type_code are 0 after the no-arg constructor, so a 0
             * from a getter cannot be told apart from a value that was never set.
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
             * These fields are typed as Object, so the getters return whatever value was assigned
             * with no conversion, and callers must cast or check the type themselves.
             */
            private Object zone;
            private Object province3;
            private Object city;
            private Object address;
            private Object open_date;
            private Object close_date;
            private int status;
            private int rest_type_code;
            private Object rest_type_name;
            private Object last_updated;
            private Object last_take_time;
            private Object lastupdatedString;
            private Object lasttaketimeString;

            // Reads exactly what writeToParcel writes; Object-typed fields stay null.
            protected DeptBean(Parcel in) {
                // Order trace: writeToParcel puts id then parent_id, for example 7 then 3, and
                // this constructor reads 7 into id and 3 into parent_id. Swapping any two reads
                // here would shift every later value into the wrong field.
                id = in.readInt();
                parent_id = in.readInt();
                // A string that was written as null comes back as null from readString, so null
                // codes and names survive the round trip.
                code = in.readString();
                name = in.readString();
                ref_code = in.readString();
                parent_code = in.readString();
                biz_class_code = in.readString();
                biz_class_name = in.readString();
                status = in.readInt();
                rest_type_code = in.readInt();
            }

            /**
             * Builds an empty record for filling through the setters, with all strings null and
             * all ints 0.
             */
            public DeptBean() {
            }

            /**
             * Android looks up this public static final field by the name CREATOR when
             * unparcelling a DeptBean, so renaming it or making it non-static stops reading from
             * working.
             */
            public static final Creator<DeptBean> CREATOR = new Creator<DeptBean>() {
                @Override
                public DeptBean createFromParcel(Parcel in) {
                    return new DeptBean(in);
                }

                @Override
                public DeptBean[] newArray(int size) {
                    // Returns an array of the requested length that holds only nulls. Parcel fills
                    // the slots when it reads typed arrays.
                    return new DeptBean[size];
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

            public Object getZone() {
                return zone;
            }

            public Object getProvince3() {
                return province3;
            }

            public Object getCity() {
                return city;
            }

            public Object getAddress() {
                return address;
            }

            public Object getOpen_date() {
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

            public Object getRest_type_name() {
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

            public void setZone(Object zone) {
                this.zone = zone;
            }

            public void setProvince3(Object province3) {
                this.province3 = province3;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setOpen_date(Object open_date) {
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

            public void setRest_type_name(Object rest_type_name) {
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

            @Override
            public int describeContents() {
                // Returning 0 declares that no file descriptors are written into the Parcel.
                return 0;
            }

            // Object-typed fields are not parcelled.
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // flags is not consulted, and the same ten values are written in every case.
                dest.writeInt(id);
                dest.writeInt(parent_id);
                dest.writeString(code);
                dest.writeString(name);
                dest.writeString(ref_code);
                dest.writeString(parent_code);
                dest.writeString(biz_class_code);
                dest.writeString(biz_class_name);
                dest.writeInt(status);
                dest.writeInt(rest_type_code);
            }
        }
    }
}
