package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.TimeTrackingView;
import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;

import java.util.Map;

public class TimeTrackingCallback implements l {
    private TimeTrackingView view;
    private XbTrainApi api;

    public TimeTrackingCallback(TimeTrackingView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收考勤结果
     */
    public void showTimeTracking(d.m<TimeTrackingBean> response) {
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // Reports through onError, not onFailure. The message may be null.
        view.onError(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // Only d.m is checked by this cast. A wrong TimeTrackingBean type fails where the view
        // reads it.
        showTimeTracking((d.m<TimeTrackingBean>) o);
    }

    /**
     * Passes params to api.getTimeTracking unchanged, with this instance as the callback.
     */
    public void fetchTimeTracking(Map<String, Object> params) {
        api.getTimeTracking(this, params);
    }
}
