package com.mirito.learning.entity;

/**
 * 意见反馈的返回结果
 */
public class FeedbackBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
