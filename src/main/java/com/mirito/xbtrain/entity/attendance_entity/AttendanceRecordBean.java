package com.mirito.xbtrain.entity.attendance_entity;

/**
 * 考勤处理的应答(E39)
 */
public class AttendanceRecordBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
