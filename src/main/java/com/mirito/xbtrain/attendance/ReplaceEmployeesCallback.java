package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ReplaceEmployeesView;
import com.mirito.xbtrain.entity.attendance_entity.ReplaceEmployeesBean;

import java.util.Map;

public class ReplaceEmployeesCallback implements Observer {
    private XbTrainApi api;
    private ReplaceEmployeesView view;

    public ReplaceEmployeesCallback(ReplaceEmployeesView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收替班人员
     */
    public void showReplaceEmployees(retrofit2.Response<ReplaceEmployeesBean> response) {
        // The view gets the Response value as is.
        view.onSuccess(response);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // The message may be null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The erased generic means only Response is checked here. A wrong ReplaceEmployeesBean type
        // shows up where the view reads it.
        showReplaceEmployees((retrofit2.Response<ReplaceEmployeesBean>) o);
    }

    /**
     * 获取替班人员
     */
    public void fetchReplaceEmployees(Map<String, Object> params) {
        // params is forwarded as is, with no checks here.
        api.getReplaceEmployees(this, params);
    }
}
