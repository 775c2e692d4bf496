/*
 * Fetches lobby and kitchen data for an int type through XbTrainApi.getLobbyAndKitchen, with this
 * presenter as observer. Replies are cast to IobbyAndKitchenBean for the view's onSuccess, and an
 * error's message goes to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.IobbyAndKitchenBean;
import com.mirito.xbtrain.view.attendance.RequestErrorCallback;

/**
 * 大堂和厨房 数据处理
 */

public class LobbyAndKitchenPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private RequestErrorCallback view;

    public LobbyAndKitchenPresenter(RequestErrorCallback view) {
        this.view = view;
    }

    public void handleBean(IobbyAndKitchenBean bean) {
        view.onSuccess(bean);
    }

    /**
     * type is passed straight through, and getLobbyAndKitchen decides which values it accepts.
     */
    public void request(int type){
        api.getLobbyAndKitchen(this,type);
    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Any other reply type throws ClassCastException here.
        handleBean((IobbyAndKitchenBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
