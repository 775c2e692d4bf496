/*
 * Fetches the most recent leave information. request forwards the params with this presenter as
 * observer, and each GetLatelyLeaveInfoBean reply goes to the view's onSuccess. An error's message
 * goes to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetLatelyLeaveInfoBean;
import com.mirito.xbtrain.view.attendance.LatelyLeaveInfoCallback;

import java.util.Map;

/**
 * 获取最近一次的请假信息 数据处理
 */

public class LatelyLeaveInfoPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private LatelyLeaveInfoCallback view;

    public LatelyLeaveInfoPresenter(LatelyLeaveInfoCallback view) {
        this.view = view;
    }

    public void handleBean(GetLatelyLeaveInfoBean bean) {
        view.onSuccess(bean);
    }

    public void request(Map<String, Object> params){
        // Params are passed to getLatelyLeaveInfo unchanged.
        api.getLatelyLeaveInfo(this, params);
    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Any other reply type throws ClassCastException here before the view is called.
        handleBean((GetLatelyLeaveInfoBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
