/*
 * Receives the Retrofit Response with weekly or monthly statistics, both as WeeklyStatisticsBean.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;
import retrofit2.Response;

/**
 * 接收周/月统计的结果
 */
public interface StatisticsCallback {

    void onSuccess(Response<WeeklyStatisticsBean> result);

    void onFailure(String message);
}
