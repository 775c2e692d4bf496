/*
 * Fetches employee information. request passes the params and this presenter to
 * XbTrainApi.getEmployeeInformation, and onNext hands the retrofit Response to the view's
 * onSuccess, while onError hands over the exception message.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;
import com.mirito.xbtrain.view.attendance.ResultCallback;

import java.util.Map;

/**
 * 员工信息 数据处理
 */

public class EmployeeInformationPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private ResultCallback view;

    public EmployeeInformationPresenter(ResultCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<EmployeeInformationBean> result) {
        view.onSuccess(result);
    }

    public void request(Map<String, Object> params){
        api.getEmployeeInformation(this, params);
    }


    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // The cast checks only Response, not its type argument, so a wrong bean type fails later
        // where the view reads it.
        handleResult((retrofit2.Response<EmployeeInformationBean>)obj);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
