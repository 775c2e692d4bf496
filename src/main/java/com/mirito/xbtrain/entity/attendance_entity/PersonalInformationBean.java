/*
 * Holds a nested result made of a result code, a result message and one data section, where the
 * data section carries an emp record and two further person records in the FRONT and KITCHEN
 * fields. Each class is a plain mutable holder: setters store the given value or reference as is
 * and getters hand it back, with no checks, conversion or copying. Nothing is filled in at
 * construction, so reference fields read as null and numeric fields as 0 until a setter runs.
 * Callers build or read the tree top-down, from PersonalInformationBean to DataBean to one of
 * EmpBean, FRONTBean or KITCHENBean.
 */
package com.mirito.xbtrain.entity.attendance_entity;

/**
 * Top-level holder; it declares no constructor, so the implicit no-argument one leaves data,
 * resultCode and resultMsg all null.
 */
public class PersonalInformationBean {

    /**
     * A single nested section rather than a list, so one instance carries at most one DataBean; it
     * stays null until setData is called.
     */
    private DataBean data;
    /**
     * Kept as a String, so any comparison a caller makes on it is textual; no value is checked or
     * interpreted here.
     */
    private String resultCode;
    private String resultMsg;

    /**
     * Returns the same DataBean instance that was stored, so changes made through it are seen by
     * every holder of this object; may be null.
     */
    public DataBean getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    /**
     * Replaces the whole section in one step; passing null clears it, and the previous DataBean is
     * left as it was.
     */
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
     * Declared static, so it can be created without an enclosing PersonalInformationBean instance
     * and then handed to setData.
     */
    public static class DataBean {

        /**
         * The three sections below are independent: any of them can be null while the others are
         * set, so readers need a null check on each before reaching its fields.
         */
        private EmpBean emp;
        /**
         * The field name in capitals gives the accessor names getFRONT and setFRONT; the same
         * pattern applies to KITCHEN.
         */
        private FRONTBean FRONT;
        private KITCHENBean KITCHEN;

        public EmpBean getEmp() {
            return emp;
        }

        public FRONTBean getFRONT() {
            return FRONT;
        }

        public KITCHENBean getKITCHEN() {
            return KITCHEN;
        }

        public void setEmp(EmpBean emp) {
            this.emp = emp;
        }

        public void setFRONT(FRONTBean FRONT) {
            this.FRONT = FRONT;
        }

        public void setKITCHEN(KITCHENBean KITCHEN) {
            this.KITCHEN = KITCHEN;
        }

        /**
         * Holds the emp record. Unlike FRONTBean and KITCHENBean it keeps jobLevelSort and sortNum
         * as int and has no orgName or positionName, so code that treats the three record types
         * alike cannot share field access across them.
         */
        public static class EmpBean {

            /**
             * Stored as a long with no unit or conversion applied here; an unset value reads as 0,
             * which cannot be told apart from a stored 0.
             */
            private long birthday;
            private String code;
            /**
             * Typed as Object, so it accepts any value, including null; a caller must test its
             * runtime type before casting, since a wrong cast throws ClassCastException.
             */
            private Object dismissionDate;
            private String fullName;
            private String gender;
            private String hrOrgCode;
            /**
             * Primitive int: an absent id reads as 0, so 0 cannot serve as a marker for a missing
             * record.
             */
            private int id;
            private String jobLevelCode;
            private String jobLevelName;
            /**
             * Primitive here but Object in FRONTBean and KITCHENBean; copying a value from those
             * classes into this one needs a cast and unboxing, and unboxing a null there throws
             * NullPointerException.
             */
            private int jobLevelSort;
            private String jobPositionCode;
            private String jobPositionName;
            private String jobTitleCode;
            private String jobTitleName;
            private String laborCategoryCode;
            private String laborFormDate;
            private String lastEntryDate;
            /**
             * A long like birthday; no unit is fixed by this class, and 0 is the default when
             * nothing was set.
             */
            private long lastTakeTime;
            private String lastUpdated;
            private String mobile;
            private String nation;
            private int orgId;
            /**
             * Object-typed like dismissionDate and paidCategoryName, so its content type is not
             * fixed by this class.
             */
            private Object paidCategoryCode;
            private Object paidCategoryName;
            private String provinceName;
            private int sortNum;
            private String statusCode;
            private String statusDesc;
            /**
             * Paired with wrokAreaName; both are plain strings with no link kept between them, so
             * setting one does not update the other.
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
             * Returns the stored Object unchanged; the caller decides how to read it.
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

            public int getId() {
                return id;
            }

            public String getJobLevelCode() {
                return jobLevelCode;
            }

            public String getJobLevelName() {
                return jobLevelName;
            }

            /**
             * Returns a primitive, so it never yields null; an unset value comes back as 0.
             */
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

            /**
             * Returns the raw long with no formatting or unit conversion.
             */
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

            /**
             * Stores the value as given; negative values and 0 are accepted since nothing is
             * checked.
             */
            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Accepts any object or null and keeps the reference itself, so later changes to a
             * mutable argument show through getDismissionDate.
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

            public void setId(int id) {
                this.id = id;
            }

            public void setJobLevelCode(String jobLevelCode) {
                this.jobLevelCode = jobLevelCode;
            }

            public void setJobLevelName(String jobLevelName) {
                this.jobLevelName = jobLevelName;
            }

            /**
             * Takes only an int, unlike the Object-typed setter of the same name on the FRONT and
             * KITCHEN records.
             */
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

            /**
             * orgId is an int here and in the other two record types, so it can be copied between
             * them without any cast.
             */
            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            /**
             * Accepts any object, including null, and stores the reference without a type check.
             */
            public void setPaidCategoryCode(Object paidCategoryCode) {
                this.paidCategoryCode = paidCategoryCode;
            }

            public void setPaidCategoryName(Object paidCategoryName) {
                this.paidCategoryName = paidCategoryName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            /**
             * Takes an int, whereas FRONTBean and KITCHENBean accept any Object for sortNum.
             */
            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setWrokAreaCode(String wrokAreaCode) {
                this.wrokAreaCode = wrokAreaCode;
            }

            public void setWrokAreaName(String wrokAreaName) {
                this.wrokAreaName = wrokAreaName;
            }
        }

        /**
         * Holds the FRONT record. It declares the same fields with the same types as KITCHENBean,
         * but it is a separate class, so an instance of one cannot be passed where the other is
         * expected without copying each field.
         */
        public static class FRONTBean {

            private long birthday;
            private String code;
            private Object dismissionDate;
            private String fullName;
            private String gender;
            private String hrOrgCode;
            private int id;
            private String jobLevelCode;
            private String jobLevelName;
            /**
             * Object rather than the int used in EmpBean, so it can hold null or a value of any
             * type; a caller expecting a number must check and cast.
             */
            private Object jobLevelSort;
            private String jobPositionCode;
            private String jobPositionName;
            private String jobTitleCode;
            private String jobTitleName;
            private String laborCategoryCode;
            private String laborFormDate;
            private String lastEntryDate;
            private long lastTakeTime;
            private String lastUpdated;
            private String mobile;
            private String nation;
            private int orgId;
            /**
             * Present here and in KITCHENBean but not in EmpBean; Object-typed, so its content
             * type is left open.
             */
            private Object orgName;
            private Object paidCategoryCode;
            private Object paidCategoryName;
            /**
             * Object-typed and, like orgName, absent from EmpBean.
             */
            private Object positionName;
            private String provinceName;
            /**
             * Object like jobLevelSort in this class, unlike the int sortNum in EmpBean.
             */
            private Object sortNum;
            private String statusCode;
            private String statusDesc;
            private String wrokAreaCode;
            private String wrokAreaName;

            public long getBirthday() {
                return birthday;
            }

            public String getCode() {
                return code;
            }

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
             * Primitive int, so 0 is returned when no id was set.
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

            /**
             * May return null, unlike EmpBean.getJobLevelSort, which returns a primitive.
             */
            public Object getJobLevelSort() {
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
             * Returns whatever object was stored, or null if setOrgName was never called.
             */
            public Object getOrgName() {
                return orgName;
            }

            public Object getPaidCategoryCode() {
                return paidCategoryCode;
            }

            public Object getPaidCategoryName() {
                return paidCategoryName;
            }

            public Object getPositionName() {
                return positionName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public Object getSortNum() {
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

            public void setId(int id) {
                this.id = id;
            }

            public void setJobLevelCode(String jobLevelCode) {
                this.jobLevelCode = jobLevelCode;
            }

            public void setJobLevelName(String jobLevelName) {
                this.jobLevelName = jobLevelName;
            }

            /**
             * Accepts any object, including null, with no type check, so later readers cannot
             * assume a number.
             */
            public void setJobLevelSort(Object jobLevelSort) {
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

            /**
             * Stores the reference as given; nothing converts it to a String.
             */
            public void setOrgName(Object orgName) {
                this.orgName = orgName;
            }

            public void setPaidCategoryCode(Object paidCategoryCode) {
                this.paidCategoryCode = paidCategoryCode;
            }

            public void setPaidCategoryName(Object paidCategoryName) {
                this.paidCategoryName = paidCategoryName;
            }

            public void setPositionName(Object positionName) {
                this.positionName = positionName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            /**
             * Accepts any value, so nothing forces sortNum to be numeric.
             */
            public void setSortNum(Object sortNum) {
                this.sortNum = sortNum;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setWrokAreaCode(String wrokAreaCode) {
                this.wrokAreaCode = wrokAreaCode;
            }

            public void setWrokAreaName(String wrokAreaName) {
                this.wrokAreaName = wrokAreaName;
            }
        }

        /**
         * Holds the KITCHEN record with the same field layout as FRONTBean; the two classes share
         * no code, so a field added or retyped in one must be changed in the other to keep them
         * aligned.
         */
        public static class KITCHENBean {

            private long birthday;
            private String code;
            private Object dismissionDate;
            private String fullName;
            private String gender;
            private String hrOrgCode;
            private int id;
            private String jobLevelCode;
            private String jobLevelName;
            /**
             * Object, matching FRONTBean and differing from the int in EmpBean.
             */
            private Object jobLevelSort;
            private String jobPositionCode;
            private String jobPositionName;
            private String jobTitleCode;
            private String jobTitleName;
            private String laborCategoryCode;
            private String laborFormDate;
            private String lastEntryDate;
            private long lastTakeTime;
            private String lastUpdated;
            private String mobile;
            private String nation;
            private int orgId;
            /**
             * Present here and in FRONTBean but not in EmpBean.
             */
            private Object orgName;
            private Object paidCategoryCode;
            private Object paidCategoryName;
            /**
             * Object-typed and absent from EmpBean, like orgName.
             */
            private Object positionName;
            private String provinceName;
            /**
             * Object, so it may hold null, unlike the int sortNum in EmpBean.
             */
            private Object sortNum;
            private String statusCode;
            private String statusDesc;
            private String wrokAreaCode;
            private String wrokAreaName;

            public long getBirthday() {
                return birthday;
            }

            public String getCode() {
                return code;
            }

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

            public int getId() {
                return id;
            }

            public String getJobLevelCode() {
                return jobLevelCode;
            }

            public String getJobLevelName() {
                return jobLevelName;
            }

            /**
             * May return null or a non-numeric object; cast only after checking the runtime type.
             */
            public Object getJobLevelSort() {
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

            /**
             * Returns the raw long; 0 when nothing was set.
             */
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
             * Returns the stored reference unchanged, or null.
             */
            public Object getOrgName() {
                return orgName;
            }

            public Object getPaidCategoryCode() {
                return paidCategoryCode;
            }

            public Object getPaidCategoryName() {
                return paidCategoryName;
            }

            public Object getPositionName() {
                return positionName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public Object getSortNum() {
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

            public void setId(int id) {
                this.id = id;
            }

            public void setJobLevelCode(String jobLevelCode) {
                this.jobLevelCode = jobLevelCode;
            }

            public void setJobLevelName(String jobLevelName) {
                this.jobLevelName = jobLevelName;
            }

            /**
             * Accepts any object or null with no check.
             */
            public void setJobLevelSort(Object jobLevelSort) {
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

            public void setOrgName(Object orgName) {
                this.orgName = orgName;
            }

            public void setPaidCategoryCode(Object paidCategoryCode) {
                this.paidCategoryCode = paidCategoryCode;
            }

            public void setPaidCategoryName(Object paidCategoryName) {
                this.paidCategoryName = paidCategoryName;
            }

            /**
             * Stores the reference as given, with no type check.
             */
            public void setPositionName(Object positionName) {
                this.positionName = positionName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setSortNum(Object sortNum) {
                this.sortNum = sortNum;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setWrokAreaCode(String wrokAreaCode) {
                this.wrokAreaCode = wrokAreaCode;
            }

            /**
             * Stores the string as given; wrokAreaCode is not updated with it.
             */
            public void setWrokAreaName(String wrokAreaName) {
                this.wrokAreaName = wrokAreaName;
            }
        }
    }
}
