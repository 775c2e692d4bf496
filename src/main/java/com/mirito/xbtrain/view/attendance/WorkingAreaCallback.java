/*
 * Receives the Retrofit Response with the list of working areas, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.GetWorkingAreaBean;
import retrofit2.Response;

/**
 * 接收工作区域列表
 */
public interface WorkingAreaCallback {

    void onSuccess(Response<GetWorkingAreaBean> result);

    void onFailure(String message);
}
