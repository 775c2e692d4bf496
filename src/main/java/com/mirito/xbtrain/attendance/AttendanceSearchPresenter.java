/*
 * Requests stores and staff through XbTrainApi.getStoresAndStaffs and passes the raw reply to a
 * SalaryReportView. request registers this object as the observer. onNext casts the emitted value
 * and hands it to handleBody, onError sends the exception message to onFailure, and subscription
 * and completion are ignored.
 */
package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ResponseBody;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.SalaryReportView;

public class AttendanceSearchPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private SalaryReportView view;

    public AttendanceSearchPresenter(SalaryReportView view) {
        this.view = view;
    }

    /**
     * The body is handed to the view untouched, and the view owns reading it.
     */
    public void handleBody(ResponseBody body) {
        view.onSuccess(body);
    }

    /**
     * The params map is sent as given, with no checks here.
     */
    public void request(Map<String, Object> params){
        api.getStoresAndStaffs(this, params);
    }


    @Override
    public void onError(Throwable e) {
        // A null exception message reaches the view as null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // An object of another type throws ClassCastException here.
        handleBody((ResponseBody) obj);
    }

    /**
     * Completion is ignored, so the view hears only onSuccess or onFailure.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
