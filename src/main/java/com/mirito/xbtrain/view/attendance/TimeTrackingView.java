/*
 * Receives the Retrofit Response with per-day attendance; failures arrive through onError.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;
import retrofit2.Response;

/**
 * 接收按天的考勤列表
 */
public interface TimeTrackingView {

    void onSuccess(Response<TimeTrackingBean> result);

    void onError(String message);
}
