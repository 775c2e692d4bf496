package com.mirito.xbtrain.entity.attendance_entity;

/**
 * 换人的应答(E55)
 */
public class ReplaceEmployeesBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
