/*
 * Receives the whole Retrofit Response for attendance handling, so status and body are both
 * available.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import retrofit2.Response;

/**
 * 接收考勤处理的结果
 */
public interface AttendanceRecordCallback {

    void onSuccess(Response<AttendanceRecordBean> result);

    void onFailure(String message);
}
