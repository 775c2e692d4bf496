/*
 * Receives the parsed time window for attendance handling, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.GetTimeLimitBean;

/**
 * 接收考勤处理的时间窗口
 */
public interface TimeLimitCallback {

    void onSuccess(GetTimeLimitBean result);

    void onFailure(String message);
}
