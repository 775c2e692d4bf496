/*
 * Generic callback: the Retrofit Response typed by T, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import retrofit2.Response;

/**
 * 接收组织架构的结果
 */
public interface ResultCallback<T> {

    void onSuccess(Response<T> result);

    void onFailure(String message);
}
