/*
 * Generic server reply envelope: a result code, a message and a payload of type T. Subclasses fix
 * T to their payload.
 */
package com.mirito.common.common;

/**
 * 服务端返回的统一结构
 */
public class BaseResponse<T> {

    private String resultCode;
    private String resultMsg;
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
