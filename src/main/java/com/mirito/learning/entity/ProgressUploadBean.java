/*
 * Holds a result made of an int data value, a result code and a result message, read and written
 * only through plain accessors that store and return values without any checks.
 */
package com.mirito.learning.entity;

public class ProgressUploadBean {

    private int data;
    private String resultCode;
    private String resultMsg;

    public int getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        // Prints the code and message in single quotes with data last, so a null string shows up
        // as 'null' inside the quotes.
        return "ProgressUploadBean{" +
                "resultCode='" + resultCode + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
