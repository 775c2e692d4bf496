/*
 * Holds a response made of a result code, a result message and a nested DataBean with a role code
 * and a work-area code. Each accessor only stores or returns its field without checks, so any
 * field never set reads back as null.
 */
package com.mirito.xbtrain.entity.attendance_entity;

public class GetPerWorkingAreaBean {

    /**
     * data : {"roleCode":"平台管理员","workAreaCode":"233,222"}
     * resultCode : 0
     * resultMsg : 成功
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
         * roleCode : 平台管理员
         * workAreaCode : 233,222
         */

        private String roleCode;
        /**
         * This is one String, not a list. The sample packs two codes into it as "233,222", so a
         * caller wanting each code must split it on the comma.
         */
        private String workAreaCode;

        public String getRoleCode() {
            return roleCode;
        }

        public String getWorkAreaCode() {
            return workAreaCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setWorkAreaCode(String workAreaCode) {
            this.workAreaCode = workAreaCode;
        }
    }
}
