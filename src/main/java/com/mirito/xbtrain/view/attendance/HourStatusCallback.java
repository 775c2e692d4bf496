/*
 * Receives the Retrofit Response carrying the selectable working hours, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.HourAttendanceStatusBean;
import retrofit2.Response;

/**
 * 接收可选工时列表
 */
public interface HourStatusCallback {

    void onSuccess(Response<HourAttendanceStatusBean> result);

    void onFailure(String message);
}
