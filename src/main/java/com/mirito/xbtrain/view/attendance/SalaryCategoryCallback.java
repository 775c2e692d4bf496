/*
 * Receives the Retrofit Response listing the pay calculation methods, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.GetSalaryCategoryBean;
import retrofit2.Response;

/**
 * 接收计薪方式列表
 */
public interface SalaryCategoryCallback {

    void onSuccess(Response<GetSalaryCategoryBean> result);

    void onFailure(String message);
}
