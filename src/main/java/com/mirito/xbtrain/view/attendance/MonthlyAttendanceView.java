/*
 * Receives the Retrofit Response with the attendance status options, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.MonthlyAttendanceStatusBean;
import retrofit2.Response;

/**
 * 接收考勤状态选项
 */
public interface MonthlyAttendanceView {

    void onSuccess(Response<MonthlyAttendanceStatusBean> result);

    void onFailure(String message);
}
