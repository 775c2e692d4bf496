/*
 * Fetches leave types. request passes the params and this presenter to XbTrainApi.getLeaveTypes.
 * Each GetLeaveTypeBean reply is handed to the view's onSuccess, and an error's message is handed
 * to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetLeaveTypeBean;
import com.mirito.xbtrain.view.attendance.LeaveTypeCallback;

import java.util.Map;

/**
 * 请假类型
 */

public class LeaveTypePresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private LeaveTypeCallback view;

    public LeaveTypePresenter(LeaveTypeCallback view) {
        this.view = view;
    }

    public void handleBean(GetLeaveTypeBean bean) {
        view.onSuccess(bean);
    }

    /**
     * Params are forwarded unchanged, and the reply arrives in onNext.
     */
    public void request(Map<String, Object> params){
        api.getLeaveTypes(this, params);
    }

    @Override
    public void onError(Throwable e) {
        // getMessage may be null, so the view can receive null here.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // A reply of any other type throws ClassCastException here.
        handleBean((GetLeaveTypeBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
