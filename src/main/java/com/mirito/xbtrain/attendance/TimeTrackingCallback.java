/*
 * Runs an attendance lookup for a TimeTrackingView. fetchTimeTracking forwards the caller's
 * parameter map, with this object as observer, to XbTrainApi. onNext hands the retrofit Response
 * unchanged to view.onSuccess, and onError sends the error message to view.onError.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.TimeTrackingView;
import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;

import java.util.Map;

public class TimeTrackingCallback implements Observer {
    private TimeTrackingView view;
    private XbTrainApi api;

    public TimeTrackingCallback(TimeTrackingView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收考勤结果
     */
    public void showTimeTracking(retrofit2.Response<TimeTrackingBean> response) {
        // The whole Response, not just its body, goes to the view.
        view.onSuccess(response);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        view.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // Only Response is checked by this cast. A wrong TimeTrackingBean type fails where the view
        // reads it.
        showTimeTracking((retrofit2.Response<TimeTrackingBean>) o);
    }

    /**
     * The params map is passed on untouched, so its keys and values must be the ones
     * getTimeTracking takes.
     */
    public void fetchTimeTracking(Map<String, Object> params) {
        api.getTimeTracking(this, params);
    }
}
