/*
 * Submits a leave request through XbTrainApi with this presenter as the observer. The
 * AskForLeaveBean that arrives in onNext goes to the view's onSuccess, and an error's message goes
 * to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.AskForLeaveBean;
import com.mirito.xbtrain.view.attendance.AskForLeaveCallback;

import java.util.Map;

/**
 * 提交休假申请
 */

public class AskForLeavePresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private AskForLeaveCallback view;

    public AskForLeavePresenter(AskForLeaveCallback view) {
        this.view = view;
    }

    public void handleBean(AskForLeaveBean result) {
        view.onSuccess(result);
    }

    /**
     * Params go to submitLeaveRequest unchanged. The reply arrives in onNext and errors in
     * onError.
     */
    public void request(Map<String, Object> params){
        api.submitLeaveRequest(this, params);
    }


    @Override
    public void onError(Throwable e) {
        // getMessage returns null for an exception built without a message, so onFailure can
        // receive null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // A reply of any other type throws ClassCastException here, before the view sees it.
        handleBean((AskForLeaveBean) obj);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
