/*
 * Holds a result code and message alongside a list of leave type entries, each with an id, code,
 * title, remark, sort number and nature, plus deletion, creator and update values. The list is
 * returned exactly as stored, so its order and contents are whatever was set; nothing here
 * filters, sorts or checks entries.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class GetLeaveTypeBean {

    private String resultCode;
    private String resultMsg;
    /**
     * data is a list directly at the top level rather than a nested object, and it is null until
     * setData runs.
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

    public static class DataBean {

        private String code;
        private int creator;
        /**
         * dateCreated is a long, while lastUpdated, deletedDate and updater are Object and are
         * kept as assigned, without conversion.
         */
        private long dateCreated;
        /**
         * deleted is an int rather than a boolean, and nothing here treats any value of it
         * specially.
         */
        private int deleted;
        private Object deletedDate;
        private int id;
        private Object lastUpdated;
        private int nature;
        private String remark;
        /**
         * sortNum is only stored: getData does not order the list by it, so callers that need that
         * order must sort the list themselves.
         */
        private int sortNum;
        private String title;
        private Object updater;

        public String getCode() {
            return code;
        }

        public int getCreator() {
            return creator;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public int getDeleted() {
            return deleted;
        }

        public Object getDeletedDate() {
            return deletedDate;
        }

        public int getId() {
            return id;
        }

        public Object getLastUpdated() {
            return lastUpdated;
        }

        public int getNature() {
            return nature;
        }

        public String getRemark() {
            return remark;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getTitle() {
            return title;
        }

        public Object getUpdater() {
            return updater;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setDeletedDate(Object deletedDate) {
            this.deletedDate = deletedDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdated(Object lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }
    }
}
