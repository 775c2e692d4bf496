package com.mirito.xbtrain.entity.attendance_entity;

/**
 * 更换前厅/厨部专员的应答(E49)
 */
public class FrontOfficeChefBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
