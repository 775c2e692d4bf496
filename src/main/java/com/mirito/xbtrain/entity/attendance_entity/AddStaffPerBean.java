package com.mirito.xbtrain.entity.attendance_entity;

/**
 * 添加临时员工的应答(E54)
 */
public class AddStaffPerBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
