/*
 * Fetches attendance calendar data and hands the raw reply to an AttendanceView. request passes
 * this object to XbTrainApi.getAttendanceCalendar as the observer. A reply comes back through
 * onNext, which casts it and forwards it via handleBody, and a failure comes back through onError,
 * which forwards the message to the view's onFailure.
 */
package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ResponseBody;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.AttendanceView;

public class AttendanceCalendarPresenter implements io.reactivex.Observer {

    /**
     * Each presenter builds its own api instance when it is created.
     */
    private XbTrainApi api = new XbTrainApi();
    private AttendanceView view;

    public AttendanceCalendarPresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * The body goes to the view as received, and the view owns any reading of it.
     */
    public void handleBody(ResponseBody body) {
        view.onSuccess(body);
    }

    public void request(Map<String, Object> params){
        api.getAttendanceCalendar(this, params);
    }


    @Override
    public void onError(Throwable e) {
        // An exception without a message gives the view null text.
        view.onFailure(e.getMessage());
    }

    /**
     * An object of another type throws ClassCastException before the view sees it.
     */
    @Override
    public void onNext(Object obj) {
        handleBody((ResponseBody) obj);
    }

    /**
     * Completion adds nothing, so the view hears only onSuccess or onFailure.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
