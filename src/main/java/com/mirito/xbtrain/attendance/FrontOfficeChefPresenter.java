/*
 * Calls XbTrainApi.saveUserRole with the given params and this presenter as the observer. Each
 * reply is cast to FrontOfficeChefBean for the view's onSuccess, and an error's message goes to
 * onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.FrontOfficeChefBean;
import com.mirito.xbtrain.view.attendance.ChefListCallback;

import java.util.Map;

public class FrontOfficeChefPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private ChefListCallback view;

    public FrontOfficeChefPresenter(ChefListCallback view) {
        this.view = view;
    }

    public void handleBean(FrontOfficeChefBean bean) {
        view.onSuccess(bean);
    }

    /**
     * Params are forwarded as given, and the reply arrives in onNext.
     */
    public void request(Map<String, Object> params){
        api.saveUserRole(this, params);
    }

    @Override
    public void onError(Throwable e) {
        // The message is null when the exception carries none.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // A reply that is not a FrontOfficeChefBean throws ClassCastException here.
        handleBean((FrontOfficeChefBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
