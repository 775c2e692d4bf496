/*
 * Fetches user roles through XbTrainApi.getUserRoles and forwards the raw reply to a
 * TimeReportView. request registers this object as the observer. onNext casts the emitted value
 * and hands it to handleBody, and onError sends the exception message to onFailure; subscription
 * and completion are ignored.
 */
package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ResponseBody;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.TimeReportView;

public class UserRolesPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private TimeReportView view;

    public UserRolesPresenter(TimeReportView view) {
        this.view = view;
    }

    /**
     * The body reaches the view as received, and the view owns reading it.
     */
    public void handleBody(ResponseBody body) {
        view.onSuccess(body);
    }


    /**
     * The params map is sent as given, with no checks here.
     */
    public void request(Map<String, Object> params){
        api.getUserRoles(this,params);
    }

    @Override
    public void onError(Throwable e) {
        // An exception without a message gives the view null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Another type throws ClassCastException here.
        handleBody((ResponseBody) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
