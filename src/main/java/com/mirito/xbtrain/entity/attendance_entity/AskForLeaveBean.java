package com.mirito.xbtrain.entity.attendance_entity;

/**
 * 请假/调休申请的应答(E48)
 */
public class AskForLeaveBean {

    private String resultCode;
    private String resultMsg;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int applyId;

        public int getApplyId() {
            return applyId;
        }
    }
}
