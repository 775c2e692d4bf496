/*
 * Carries a result code, a result message and a list of Boolean flags, each stored and returned
 * unchanged by its accessors.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class GetTimeLimitBean {
    /**
     * data : [false,true]
     * resultCode : 0
     * resultMsg : 成功
     */

    private List<Boolean> data;
    private String resultCode;
    private String resultMsg;

    /**
     * Returns the stored list itself, so changes made through it show in this bean. A null element
     * would throw when unboxed to boolean.
     */
    public List<Boolean> getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<Boolean> data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
