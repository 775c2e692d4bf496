/*
 * Receives the whole Retrofit Response for swapping an employee, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.ReplaceEmployeesBean;
import retrofit2.Response;

/**
 * 接收换人的结果
 */
public interface ReplaceEmployeesView {

    void onSuccess(Response<ReplaceEmployeesBean> result);

    void onFailure(String message);
}
