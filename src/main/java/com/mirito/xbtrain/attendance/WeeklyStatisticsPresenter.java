/*
 * Fetches weekly attendance statistics. request passes the params and this observer to
 * XbTrainApi.getWeeklyStatistics, and onNext hands the retrofit Response to the view's onSuccess,
 * while errors hand their message to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;
import com.mirito.xbtrain.view.attendance.StatisticsCallback;

import java.util.Map;

/**
 * 每周考勤统计 数据处理
 */

public class WeeklyStatisticsPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private StatisticsCallback view;

    public WeeklyStatisticsPresenter(StatisticsCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<WeeklyStatisticsBean> result) {
        view.onSuccess(result);
    }

    /**
     * Params are forwarded unchanged, and each call is its own request.
     */
    public void request(Map<String, Object> params){
        api.getWeeklyStatistics(this, params);
    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Only Response is checked at runtime, so a wrong bean type fails where the view reads it.
        handleResult((retrofit2.Response<WeeklyStatisticsBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
