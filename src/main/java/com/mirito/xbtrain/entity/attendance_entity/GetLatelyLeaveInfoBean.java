/*
 * Holds a result code and message alongside one data section describing a single vacation entry.
 * That entry has an id, a reason, a type code and a type title, plus a list of attachments, each
 * carrying an id, a file key, a file path and a file type. Every class only stores values through
 * getters and setters, with no validation or derived values.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class GetLatelyLeaveInfoBean {

    /**
     * data is null until setData runs, so callers must check it before reading the vacation
     * fields.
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

    public static class DataBean {

        /**
         * vacationId is an int and reads 0 when never set, which cannot be told apart from a real
         * id of 0.
         */
        private int vacationId;
        private String vacationReason;
        private String vacationTypeCode;
        private String vacationTypeTitle;
        /**
         * getVacationAttachments returns null when no list was set, and otherwise the stored list
         * itself, so changes a caller makes to it show up for every other reader.
         */
        private List<VacationAttachmentsBean> vacationAttachments;

        public int getVacationId() {
            return vacationId;
        }

        public String getVacationReason() {
            return vacationReason;
        }

        public String getVacationTypeCode() {
            return vacationTypeCode;
        }

        public String getVacationTypeTitle() {
            return vacationTypeTitle;
        }

        public List<VacationAttachmentsBean> getVacationAttachments() {
            return vacationAttachments;
        }

        public void setVacationId(int vacationId) {
            this.vacationId = vacationId;
        }

        public void setVacationReason(String vacationReason) {
            this.vacationReason = vacationReason;
        }

        public void setVacationTypeCode(String vacationTypeCode) {
            this.vacationTypeCode = vacationTypeCode;
        }

        public void setVacationTypeTitle(String vacationTypeTitle) {
            this.vacationTypeTitle = vacationTypeTitle;
        }

        public void setVacationAttachments(List<VacationAttachmentsBean> vacationAttachments) {
            this.vacationAttachments = vacationAttachments;
        }

        /**
         * The four attachment values are kept exactly as set; fileKey and filePath are independent
         * strings, and nothing here derives one from the other.
         */
        public static class VacationAttachmentsBean {

            private int attachId;
            private String fileKey;
            private String filePath;
            private String fileType;

            public int getAttachId() {
                return attachId;
            }

            public String getFileKey() {
                return fileKey;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getFileType() {
                return fileType;
            }

            public void setAttachId(int attachId) {
                this.attachId = attachId;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        }
    }
}
