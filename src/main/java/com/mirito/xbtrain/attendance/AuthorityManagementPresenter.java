/*
 * Loads authority management data. refresh calls XbTrainApi.getAuthorityManagement with this
 * presenter as observer. Each reply is cast to AuthorityManagementBean for the view's onSuccess,
 * and an error's message goes to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.AuthorityManagementBean;
import com.mirito.xbtrain.view.AuthorityCallback;

/**
 * 权限管理 数据处理
 */

public class AuthorityManagementPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private AuthorityCallback view;

    public AuthorityManagementPresenter(AuthorityCallback view) {
        this.view = view;
    }

    public void handleBean(AuthorityManagementBean bean) {
        view.onSuccess(bean);
    }

    /**
     * Takes no parameters. Each call starts a new api request, and replies arrive in onNext.
     */
    public void refresh(){
        api.getAuthorityManagement(this);
    }

    @Override
    public void onError(Throwable e) {
        // getMessage may be null, so onFailure has to accept a null text.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Any other reply type throws ClassCastException here instead of reaching the view.
        handleBean((AuthorityManagementBean) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
