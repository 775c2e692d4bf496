/*
 * Holds a response whose data is a list of DataBean records, each a flat set of thirty fields,
 * next to a result code and message. Every accessor only reads or writes its own field, so the
 * outer bean and each record are plain holders that setters fill and getters read in any order.
 * Unset reference fields read back as null and unset numeric fields read back as 0.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class IobbyAndKitchenBean {

    private String resultCode;
    private String resultMsg;
    /**
     * This reads null until setData is called, so an empty list and a missing list are separate
     * states that a caller must check apart.
     */
    private List<DataBean> data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A flat record with no nested types, made of strings, ints, longs and three Object-typed
     * fields. None of its setters validates anything.
     */
    public static class DataBean {

        /**
         * A long rather than an int, so it can hold values beyond 2147483647, unlike id or orgId.
         */
        private long birthday;
        private String code;
        /**
         * Typed as Object, so whatever value is set is kept without conversion. Readers must test
         * its runtime type before casting, and null is allowed.
         */
        private Object dismissionDate;
        private String fullName;
        private String gender;
        private String hrOrgCode;
        /**
         * A primitive int that defaults to 0, so a record whose id was never set cannot be told
         * apart from one whose id is 0.
         */
        private int id;
        private String jobLevelCode;
        private String jobLevelName;
        /**
         * Kept as an int next to jobLevelCode and jobLevelName. Nothing here sorts by it, so any
         * ordering is left to callers.
         */
        private int jobLevelSort;
        private String jobPositionCode;
        private String jobPositionName;
        private String jobTitleCode;
        private String jobTitleName;
        private String laborCategoryCode;
        /**
         * Held as a String while birthday and lastTakeTime are longs, so comparing these values
         * needs a conversion first.
         */
        private String laborFormDate;
        private String lastEntryDate;
        /**
         * Like birthday, this is a long, and it reads 0 when never set.
         */
        private long lastTakeTime;
        private String lastUpdated;
        private String mobile;
        private String nation;
        private int orgId;
        /**
         * Object-typed like dismissionDate and paidCategoryName, so any object may be stored here.
         * A caller expecting text must check the type first.
         */
        private Object paidCategoryCode;
        private Object paidCategoryName;
        private String provinceName;
        /**
         * An int that defaults to 0, so records that never had it set would all tie at 0 if a
         * caller ordered by it.
         */
        private int sortNum;
        private String statusCode;
        private String statusDesc;
        /**
         * The field is spelled wrokAreaCode, and its accessors getWrokAreaCode and setWrokAreaCode
         * share that spelling, so a rename must change all three together.
         */
        private String wrokAreaCode;
        private String wrokAreaName;

        public long getBirthday() {
            return birthday;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns the stored Object as is, possibly null, so callers need an instanceof check
         * before any cast.
         */
        public Object getDismissionDate() {
            return dismissionDate;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGender() {
            return gender;
        }

        public String getHrOrgCode() {
            return hrOrgCode;
        }

        /**
         * Returns 0 both for an unset id and for a real id of 0.
         */
        public int getId() {
            return id;
        }

        public String getJobLevelCode() {
            return jobLevelCode;
        }

        public String getJobLevelName() {
            return jobLevelName;
        }

        public int getJobLevelSort() {
            return jobLevelSort;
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

        public String getLaborCategoryCode() {
            return laborCategoryCode;
        }

        public String getLaborFormDate() {
            return laborFormDate;
        }

        public String getLastEntryDate() {
            return lastEntryDate;
        }

        public long getLastTakeTime() {
            return lastTakeTime;
        }

        public String getLastUpdated() {
            return lastUpdated;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNation() {
            return nation;
        }

        public int getOrgId() {
            return orgId;
        }

        /**
         * Returns whatever object was stored, with no conversion to String.
         */
        public Object getPaidCategoryCode() {
            return paidCategoryCode;
        }

        public Object getPaidCategoryName() {
            return paidCategoryName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getWrokAreaCode() {
            return wrokAreaCode;
        }

        public String getWrokAreaName() {
            return wrokAreaName;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Accepts any object, including null, and replaces the previous value without checks.
         */
        public void setDismissionDate(Object dismissionDate) {
            this.dismissionDate = dismissionDate;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHrOrgCode(String hrOrgCode) {
            this.hrOrgCode = hrOrgCode;
        }

        /**
         * Stores the value as given, and negative ids are not rejected.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setJobLevelCode(String jobLevelCode) {
            this.jobLevelCode = jobLevelCode;
        }

        public void setJobLevelName(String jobLevelName) {
            this.jobLevelName = jobLevelName;
        }

        public void setJobLevelSort(int jobLevelSort) {
            this.jobLevelSort = jobLevelSort;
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

        public void setLaborCategoryCode(String laborCategoryCode) {
            this.laborCategoryCode = laborCategoryCode;
        }

        public void setLaborFormDate(String laborFormDate) {
            this.laborFormDate = laborFormDate;
        }

        public void setLastEntryDate(String lastEntryDate) {
            this.lastEntryDate = lastEntryDate;
        }

        public void setLastTakeTime(long lastTakeTime) {
            this.lastTakeTime = lastTakeTime;
        }

        public void setLastUpdated(String lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setPaidCategoryCode(Object paidCategoryCode) {
            this.paidCategoryCode = paidCategoryCode;
        }

        public void setPaidCategoryName(Object paidCategoryName) {
            this.paidCategoryName = paidCategoryName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        /**
         * Stores the value unchanged, and both an empty string and null are kept as given.
         */
        public void setWrokAreaCode(String wrokAreaCode) {
            this.wrokAreaCode = wrokAreaCode;
        }

        /**
         * Sets the name independently of wrokAreaCode, and nothing keeps the code and the name
         * consistent.
         */
        public void setWrokAreaName(String wrokAreaName) {
            this.wrokAreaName = wrokAreaName;
        }
    }
}
