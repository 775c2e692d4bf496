/*
 * Receives the day-statistics Response; failures arrive through showError instead of an onFailure
 * method.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.DayStatisticsBean;
import retrofit2.Response;

/**
 * 接收日统计的结果
 */
public interface ErrorView {

    void onSuccess(Response<DayStatisticsBean> result);

    void showError(String message);
}
