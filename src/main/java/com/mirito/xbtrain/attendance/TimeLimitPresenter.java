/*
 * Fetches time limits. request passes the params and this presenter to XbTrainApi.getTimeLimit.
 * Each GetTimeLimitBean reply goes to the view's onSuccess, and an error's message goes to
 * onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetTimeLimitBean;
import com.mirito.xbtrain.view.attendance.TimeLimitCallback;

import java.util.Map;

/**
 * 获取时间限制 数据处理
 */

public class TimeLimitPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private TimeLimitCallback view;

    public TimeLimitPresenter(TimeLimitCallback view) {
        this.view = view;
    }

    public void handleBean(GetTimeLimitBean bean) {
        view.onSuccess(bean);
    }

    /**
     * Params go to getTimeLimit unchanged, and the reply arrives in onNext.
     */
    public void request(Map<String, Object> params){
        api.getTimeLimit(this, params);
    }

    @Override
    public void onError(Throwable e) {
        // getMessage can be null, so onFailure may receive null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // A reply that is not a GetTimeLimitBean throws ClassCastException here.
        handleBean((GetTimeLimitBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
