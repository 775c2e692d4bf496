/*
 * Holds a response envelope whose data carries a list of EmployeeBean records, plus a result code
 * and a result message. The envelope and DataBean are plain holders filled through setters.
 * EmployeeBean alone implements Parcelable: it writes 27 values in a fixed order, and its Parcel
 * constructor reads them back one for one. The three Object-typed fields take no part in this, so
 * a rebuilt EmployeeBean has them null.
 */
package com.mirito.xbtrain.entity.attendance_entity.organization_search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * resultCode, resultMsg and data start null and change only through the setters.
 */
public class OrganizationSearchersBean {

    /**
     * getData returns this reference unchanged, and it stays null until setData is called.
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
     * Wraps the employee list. getEmployee returns the stored List itself, so edits to it are
     * visible through this DataBean.
     */
    public static class DataBean {
        private List<EmployeeBean> employee;

        public List<EmployeeBean> getEmployee() {
            return employee;
        }

        public void setEmployee(List<EmployeeBean> employee) {
            this.employee = employee;
        }

        /**
         * One employee record that can be passed through a Parcel. The field order in
         * writeToParcel and in the Parcel constructor must stay identical, or values land in the
         * wrong fields.
         */
        public static class EmployeeBean  implements Parcelable {

            /**
             * The primitive fields id, orgId, birthday, lastTakeTime, sortNum and jobLevelSort are
             * 0 after the no-arg constructor, so a 0 read from a getter may mean the value was
             * never set.
             */
            private int id;
            private String code;
            private String fullName;
            private String nation;
            private String hrOrgCode;
            private int orgId;
            private String statusCode;
            private String statusDesc;
            private String gender;
            /**
             * birthday and lastTakeTime are longs and are carried with writeLong and readLong.
             * Reading either one with readInt would misalign every value that follows it.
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
            private int sortNum;
            private int jobLevelSort;
            /**
             * These fields are Object-typed, so any value may be assigned, and the getters return
             * it uncast.
             */
            private Object dismissionDate;
            private Object paidCategoryCode;
            private Object paidCategoryName;

            // Reads exactly what writeToParcel writes; Object-typed fields stay null.
            protected EmployeeBean(Parcel in) {
                // Each read uses the same typed call (int, string or long) at the same position as
                // its write in writeToParcel.
                id = in.readInt();
                code = in.readString();
                fullName = in.readString();
                nation = in.readString();
                hrOrgCode = in.readString();
                // orgId is an int placed between the strings hrOrgCode and statusCode. Reading a
                // string at this position instead would leave every later field misaligned.
                orgId = in.readInt();
                statusCode = in.readString();
                statusDesc = in.readString();
                gender = in.readString();
                // Example: an EmployeeBean with birthday 1000L and lastTakeTime 2000L writes 1000L
                // right after gender and 2000L right after lastUpdated. This constructor picks up
                // 1000L and 2000L at those same positions.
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
                // lastUpdated is a String, while lastTakeTime right after it is a long, so the
                // read type changes at this boundary.
                lastUpdated = in.readString();
                lastTakeTime = in.readLong();
                // sortNum and jobLevelSort are the last two ints, read in the order they were
                // written.
                sortNum = in.readInt();
                jobLevelSort = in.readInt();
            }

            /**
             * Builds an empty record for filling through the setters, with all strings null and
             * all numbers 0.
             */
            public EmployeeBean() {
            }

            /**
             * The Parcelable contract requires this public static final field named CREATOR, which
             * Android finds by name when it reads an EmployeeBean.
             */
            public static final Creator<EmployeeBean> CREATOR = new Creator<EmployeeBean>() {
                @Override
                public EmployeeBean createFromParcel(Parcel in) {
                    return new EmployeeBean(in);
                }

                @Override
                public EmployeeBean[] newArray(int size) {
                    // Returns an array of nulls of the given length, used when Parcel reads typed
                    // arrays.
                    return new EmployeeBean[size];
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

            public String getJobLevelCode() {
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

            public String getWrokAreaCode() {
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

            /**
             * sortNum and jobLevelSort are returned as stored, and this class applies no ordering
             * with them.
             */
            public int getSortNum() {
                return sortNum;
            }

            public int getJobLevelSort() {
                return jobLevelSort;
            }

            public Object getDismissionDate() {
                return dismissionDate;
            }

            public Object getPaidCategoryCode() {
                return paidCategoryCode;
            }

            public Object getPaidCategoryName() {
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

            public void setJobLevelSort(int jobLevelSort) {
                this.jobLevelSort = jobLevelSort;
            }

            public void setDismissionDate(Object dismissionDate) {
                this.dismissionDate = dismissionDate;
            }

            public void setPaidCategoryCode(Object paidCategoryCode) {
                this.paidCategoryCode = paidCategoryCode;
            }

            public void setPaidCategoryName(Object paidCategoryName) {
                this.paidCategoryName = paidCategoryName;
            }
            /**
             * Returning 0 means the parcelled contents contain no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            // Object-typed fields are not parcelled.
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // flags is unused, and the same 27 values are written each time. A null string is
                // written so that readString returns null for it on the other side.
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
                dest.writeInt(jobLevelSort);
            }
        }
    }
}
