/*
 * Fetches daily attendance statistics. request passes the params and this observer to
 * XbTrainApi.getDayStatistics, and the whole retrofit Response goes to the view's onSuccess.
 * Errors go to the view's showError with the exception message.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.DayStatisticsBean;
import com.mirito.xbtrain.view.attendance.ErrorView;

import java.util.Map;

/**
 * 日统计信息 数据处理
 */

public class DayStatisticsPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private ErrorView view;

    public DayStatisticsPresenter(ErrorView view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<DayStatisticsBean> result) {
        view.onSuccess(result);
    }

    /**
     * Params pass through unchanged. The presenter itself is the observer, so the reply returns
     * through onNext.
     */
    public void request(Map<String, Object> params){
        api.getDayStatistics(this, params);
    }


    @Override
    public void onError(Throwable e) {
        // The message can be null for an exception created without one.
        view.showError(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Only Response is checked at runtime, so a wrong type argument fails where the view reads the
        // bean.
        handleResult((retrofit2.Response<DayStatisticsBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
