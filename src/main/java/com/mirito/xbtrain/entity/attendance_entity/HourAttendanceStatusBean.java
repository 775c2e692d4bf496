/*
 * Carries a result code, a result message and a list of Double values, each stored and returned
 * unchanged by its accessors.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class HourAttendanceStatusBean {
    /**
     * data : [8.0,8.0]
     * resultCode : 0
     * resultMsg : 成功
     */

    private List<Double> data;
    /**
     * This is a String, so the sample's 0 arrives as the text "0" and must be compared as a
     * string.
     */
    private String resultCode;
    private String resultMsg;

    public List<Double> getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<Double> data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
