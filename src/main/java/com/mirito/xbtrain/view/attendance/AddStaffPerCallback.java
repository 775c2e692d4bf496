/*
 * Receives the whole Retrofit Response for adding temporary staff, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.AddStaffPerBean;
import retrofit2.Response;

/**
 * 接收添加临时员工的结果
 */
public interface AddStaffPerCallback {

    void onSuccess(Response<AddStaffPerBean> result);

    void onFailure(String message);
}
