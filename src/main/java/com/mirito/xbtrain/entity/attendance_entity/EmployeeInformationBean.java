/*
 * Models a result that carries a result code, a result message and a data section holding one
 * organization record, a display value, a list of employee records and a list of organization
 * records. The nested types only store values through getters and setters. The two list element
 * types also implement Android's Parcelable, so they can be written into a Parcel and rebuilt
 * through their CREATOR. Each Parcel constructor reads values back by position, so it must consume
 * exactly the sequence its writeToParcel produces. Employee records carry all their fields through
 * a Parcel, while organization-list records come back with their Object-typed fields set to null.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Nothing here validates or fills in values: every reference field stays null until its setter
 * runs, so a caller reading getData().getEmpList() must handle null at either step.
 */
public class EmployeeInformationBean {

    private DataBean data;
    /**
     * resultCode is held as a String, so any check against it is a string comparison; nothing in
     * this class interprets it.
     */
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
     * The list getters return the stored list itself rather than a copy, so an element one caller
     * adds or removes is seen by every later caller of the same DataBean; org, showName and both
     * lists are null until set.
     */
    public static class DataBean {

        private OrgBean org;
        /**
         * Typed as Object, so whatever is assigned is kept unchanged and a caller must check its
         * runtime type before using it as text or anything else.
         */
        private Object showName;
        private List<EmpListBean> empList;
        private List<OrgListBean> orgList;

        public OrgBean getOrg() {
            return org;
        }

        public Object getShowName() {
            return showName;
        }

        public List<EmpListBean> getEmpList() {
            return empList;
        }

        public List<OrgListBean> getOrgList() {
            return orgList;
        }

        public void setOrg(OrgBean org) {
            this.org = org;
        }

        public void setShowName(Object showName) {
            this.showName = showName;
        }

        public void setEmpList(List<EmpListBean> empList) {
            this.empList = empList;
        }

        public void setOrgList(List<OrgListBean> orgList) {
            this.orgList = orgList;
        }

        /**
         * Carries the same 21 fields, with the same names and types, as OrgListBean, but does not
         * implement Parcelable, so an OrgBean cannot be written into a Parcel by itself; nothing
         * here converts one type into the other.
         */
        public static class OrgBean {

            /**
             * id and parent_id are primitives, so an instance whose setters were never called
             * reports 0 for both, and that cannot be told apart from a real value of 0.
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
             * The Object-typed fields from zone down to lasttaketimeString hold any assigned value
             * without conversion, and their getters hand back that same reference.
             */
            private Object zone;
            private Object province3;
            private Object city;
            private Object address;
            private Object open_date;
            private Object close_date;
            /**
             * status and rest_type_code are int and default to 0 when never set.
             */
            private int status;
            private int rest_type_code;
            private Object rest_type_name;
            private Object last_updated;
            private Object last_take_time;
            private Object lastupdatedString;
            private Object lasttaketimeString;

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
        }

        /**
         * The Parcel round trip covers all 30 fields: writeToParcel and the Parcel constructor
         * list them in the same order with matching int, long and String calls, so a copy rebuilt
         * through CREATOR holds the same values field by field.
         */
        public static class EmpListBean implements Parcelable {

            private int id;
            private String code;
            private String fullName;
            private String nation;
            private String hrOrgCode;
            /**
             * orgId is an int kept apart from the String hrOrgCode; both are stored and parcelled
             * independently, and nothing here checks that they agree.
             */
            private int orgId;
            private String statusCode;
            private String statusDesc;
            private String gender;
            /**
             * birthday and lastTakeTime are long, so they go through writeLong and readLong;
             * switching either side to an int call would shift every value read after it.
             */
            private long birthday;
            private String mobile;
            private String jobLevelCode;
            private String jobLevelName;
            private String jobPositionCode;
            private String jobPositionName;
            private String jobTitleCode;
            private String jobTitleName;
            private String wrokAreaCode;
            private String wrokAreaName;
            private String provinceName;
            private String laborCategoryCode;
            private String laborFormDate;
            private String lastEntryDate;
            private String lastUpdated;
            private long lastTakeTime;
            /**
             * sortNum is only stored and parcelled as an int; nothing in this class orders records
             * by it.
             */
            private int sortNum;
            private String jobLevelSort;
            private String dismissionDate;
            private String paidCategoryCode;
            private String paidCategoryName;

            /**
             * A Parcel stores no field names, so this constructor must read in exactly the order
             * and with exactly the types that writeToParcel writes. For example, the stream starts
             * with int id, then the Strings code, fullName, nation and hrOrgCode, then int orgId.
             * If writeToParcel gained a String before orgId without a matching readString here,
             * readInt would consume that String's data and misplace every later field. The
             * constructor is protected, so code outside this package and its subclasses rebuilds
             * instances through CREATOR.
             */
            protected EmpListBean(Parcel in) {
                id = in.readInt();
                code = in.readString();
                fullName = in.readString();
                nation = in.readString();
                hrOrgCode = in.readString();
                orgId = in.readInt();
                statusCode = in.readString();
                statusDesc = in.readString();
                gender = in.readString();
                // readLong pairs with the writeLong for birthday in writeToParcel.
                birthday = in.readLong();
                mobile = in.readString();
                jobLevelCode = in.readString();
                jobLevelName = in.readString();
                jobPositionCode = in.readString();
                jobPositionName = in.readString();
                jobTitleCode = in.readString();
                jobTitleName = in.readString();
                wrokAreaCode = in.readString();
                wrokAreaName = in.readString();
                provinceName = in.readString();
                laborCategoryCode = in.readString();
                laborFormDate = in.readString();
                lastEntryDate = in.readString();
                lastUpdated = in.readString();
                // lastTakeTime is read as a long and sortNum as an int, matching the writeLong
                // then writeInt pair on the write side.
                lastTakeTime = in.readLong();
                sortNum = in.readInt();
                jobLevelSort = in.readString();
                dismissionDate = in.readString();
                paidCategoryCode = in.readString();
                paidCategoryName = in.readString();
            }

            /**
             * Writes all fields in the same sequence the Parcel constructor reads them, without
             * consulting flags. writeString accepts null and readString returns null for it, so a
             * null String field comes back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(code);
                dest.writeString(fullName);
                dest.writeString(nation);
                dest.writeString(hrOrgCode);
                dest.writeInt(orgId);
                dest.writeString(statusCode);
                dest.writeString(statusDesc);
                dest.writeString(gender);
                dest.writeLong(birthday);
                dest.writeString(mobile);
                dest.writeString(jobLevelCode);
                dest.writeString(jobLevelName);
                dest.writeString(jobPositionCode);
                dest.writeString(jobPositionName);
                dest.writeString(jobTitleCode);
                dest.writeString(jobTitleName);
                dest.writeString(wrokAreaCode);
                dest.writeString(wrokAreaName);
                dest.writeString(provinceName);
                dest.writeString(laborCategoryCode);
                dest.writeString(laborFormDate);
                dest.writeString(lastEntryDate);
                dest.writeString(lastUpdated);
                dest.writeLong(lastTakeTime);
                dest.writeInt(sortNum);
                dest.writeString(jobLevelSort);
                dest.writeString(dismissionDate);
                dest.writeString(paidCategoryCode);
                dest.writeString(paidCategoryName);
            }

            /**
             * Returns 0 because no field is a file descriptor or other special object that needs
             * flagging.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor;
             * this one restores it so an empty instance can be made and filled through the
             * setters, with ints and longs at 0 and Strings null.
             */
            public EmpListBean(){}
            /**
             * Android looks up this public static CREATOR to rebuild EmpListBean objects from a
             * Parcel; createFromParcel hands the Parcel to the protected constructor, and newArray
             * returns an array of the requested size whose slots are all null.
             */
            public static final Creator<EmpListBean> CREATOR = new Creator<EmpListBean>() {
                @Override
                public EmpListBean createFromParcel(Parcel in) {
                    return new EmpListBean(in);
                }

                @Override
                public EmpListBean[] newArray(int size) {
                    return new EmpListBean[size];
                }
            };

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getFullName() {
                return fullName;
            }

            public String getNation() {
                return nation;
            }

            public String getHrOrgCode() {
                return hrOrgCode;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getGender() {
                return gender;
            }

            public long getBirthday() {
                return birthday;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * Declared to return Object although the field and its setter are String, so callers
             * get the String only as an Object and need a cast or toString(); getWrokAreaCode,
             * getJobLevelSort and getDismissionDate follow the same pattern.
             */
            public Object getJobLevelCode() {
                return jobLevelCode;
            }

            public String getJobLevelName() {
                return jobLevelName;
            }

            public String getJobPositionCode() {
                return jobPositionCode;
            }

            public String getJobPositionName() {
                return jobPositionName;
            }

            public String getJobTitleCode() {
                return jobTitleCode;
            }

            public String getJobTitleName() {
                return jobTitleName;
            }

            public Object getWrokAreaCode() {
                return wrokAreaCode;
            }

            public String getWrokAreaName() {
                return wrokAreaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getLaborCategoryCode() {
                return laborCategoryCode;
            }

            public String getLaborFormDate() {
                return laborFormDate;
            }

            public String getLastEntryDate() {
                return lastEntryDate;
            }

            public String getLastUpdated() {
                return lastUpdated;
            }

            public long getLastTakeTime() {
                return lastTakeTime;
            }

            public int getSortNum() {
                return sortNum;
            }

            public Object getJobLevelSort() {
                return jobLevelSort;
            }

            public Object getDismissionDate() {
                return dismissionDate;
            }

            public String getPaidCategoryCode() {
                return paidCategoryCode;
            }

            public String getPaidCategoryName() {
                return paidCategoryName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setHrOrgCode(String hrOrgCode) {
                this.hrOrgCode = hrOrgCode;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setJobLevelCode(String jobLevelCode) {
                this.jobLevelCode = jobLevelCode;
            }

            public void setJobLevelName(String jobLevelName) {
                this.jobLevelName = jobLevelName;
            }

            public void setJobPositionCode(String jobPositionCode) {
                this.jobPositionCode = jobPositionCode;
            }

            public void setJobPositionName(String jobPositionName) {
                this.jobPositionName = jobPositionName;
            }

            public void setJobTitleCode(String jobTitleCode) {
                this.jobTitleCode = jobTitleCode;
            }

            public void setJobTitleName(String jobTitleName) {
                this.jobTitleName = jobTitleName;
            }

            public void setWrokAreaCode(String wrokAreaCode) {
                this.wrokAreaCode = wrokAreaCode;
            }

            public void setWrokAreaName(String wrokAreaName) {
                this.wrokAreaName = wrokAreaName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setLaborCategoryCode(String laborCategoryCode) {
                this.laborCategoryCode = laborCategoryCode;
            }

            public void setLaborFormDate(String laborFormDate) {
                this.laborFormDate = laborFormDate;
            }

            public void setLastEntryDate(String lastEntryDate) {
                this.lastEntryDate = lastEntryDate;
            }

            public void setLastUpdated(String lastUpdated) {
                this.lastUpdated = lastUpdated;
            }

            public void setLastTakeTime(long lastTakeTime) {
                this.lastTakeTime = lastTakeTime;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setJobLevelSort(String jobLevelSort) {
                this.jobLevelSort = jobLevelSort;
            }

            public void setDismissionDate(String dismissionDate) {
                this.dismissionDate = dismissionDate;
            }

            public void setPaidCategoryCode(String paidCategoryCode) {
                this.paidCategoryCode = paidCategoryCode;
            }

            public void setPaidCategoryName(String paidCategoryName) {
                this.paidCategoryName = paidCategoryName;
            }
        }

        /**
         * Only the ten int and String fields survive a Parcel round trip. The eleven Object fields
         * are written as null placeholders, so an OrgListBean rebuilt through CREATOR has zone,
         * province3, city, address, open_date, close_date, rest_type_name, last_updated,
         * last_take_time, lastupdatedString and lasttaketimeString all null, whatever they held
         * before writing.
         */
        public static class OrgListBean implements Parcelable {

            private int id;
            private int parent_id;
            private String code;
            private String name;
            private String ref_code;
            private String parent_code;
            private String biz_class_code;
            private String biz_class_name;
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

            /**
             * Needed because the Parcel constructor suppresses the implicit default one; it leaves
             * ints at 0 and every reference null.
             */
            public OrgListBean() {}

            /**
             * Reads 21 values by position: two ints, six Strings, six readParcelable slots, two
             * ints, then five readParcelable slots, mirroring writeToParcel exactly. Because
             * writeToParcel writes only null into each parcelable slot, every readParcelable here
             * finds the null marker and returns null.
             */
            protected OrgListBean(Parcel in) {
                id = in.readInt();
                parent_id = in.readInt();
                code = in.readString();
                name = in.readString();
                ref_code = in.readString();
                parent_code = in.readString();
                biz_class_code = in.readString();
                biz_class_name = in.readString();
                // Only null entries arrive in these slots, so the class loader passed here is
                // never used to resolve a class.
                zone = in.readParcelable(Object.class.getClassLoader());
                province3 = in.readParcelable(Object.class.getClassLoader());
                city = in.readParcelable(Object.class.getClassLoader());
                address = in.readParcelable(Object.class.getClassLoader());
                open_date = in.readParcelable(Object.class.getClassLoader());
                close_date = in.readParcelable(Object.class.getClassLoader());
                // status and rest_type_code sit between the two runs of parcelable slots, the same
                // position they take in writeToParcel.
                status = in.readInt();
                rest_type_code = in.readInt();
                rest_type_name = in.readParcelable(Object.class.getClassLoader());
                last_updated = in.readParcelable(Object.class.getClassLoader());
                last_take_time = in.readParcelable(Object.class.getClassLoader());
                lastupdatedString = in.readParcelable(Object.class.getClassLoader());
                lasttaketimeString = in.readParcelable(Object.class.getClassLoader());
            }

            /**
             * Writes the same 21 slots the Parcel constructor reads, in the same order; moving any
             * write without moving the matching read misaligns every later field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(parent_id);
                dest.writeString(code);
                dest.writeString(name);
                dest.writeString(ref_code);
                dest.writeString(parent_code);
                dest.writeString(biz_class_code);
                dest.writeString(biz_class_name);
                // The untyped fields are not written; empty entries keep the layout the constructor reads
                for (int slot = 0; slot < 6; slot++) {
                    dest.writeParcelable(null, flags);
                }
                dest.writeInt(status);
                dest.writeInt(rest_type_code);
                // The bound 5 covers the trailing reads rest_type_name, last_updated,
                // last_take_time, lastupdatedString and lasttaketimeString.
                for (int slot = 0; slot < 5; slot++) {
                    dest.writeParcelable(null, flags);
                }
            }

            /**
             * Returns 0 because nothing written here is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android uses this public static CREATOR to rebuild OrgListBean objects;
             * createFromParcel delegates to the Parcel constructor, and newArray returns an array
             * of nulls of the given size.
             */
            public static final Creator<OrgListBean> CREATOR = new Creator<OrgListBean>() {
                @Override
                public OrgListBean createFromParcel(Parcel in) {
                    return new OrgListBean(in);
                }

                @Override
                public OrgListBean[] newArray(int size) {
                    return new OrgListBean[size];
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

            /**
             * On an instance rebuilt from a Parcel, this and the other Object getters return null,
             * because only null placeholders travel for these fields.
             */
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
        }
    }
}
