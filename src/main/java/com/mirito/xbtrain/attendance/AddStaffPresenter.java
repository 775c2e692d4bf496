package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.AddStaffPerBean;
import com.mirito.xbtrain.view.attendance.AddStaffPerCallback;

import java.util.Map;

/**
 * 添加员工 数据处理
 */

public class AddStaffPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private AddStaffPerCallback view;

    public AddStaffPresenter(AddStaffPerCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<AddStaffPerBean> result) {
        view.onSuccess(result);
    }

    /**
     * Passes this presenter to the api, so results and errors come back through the overrides
     * below.
     */
    public void request(Map<String, Object> params){
        api.addStaff(this, params);
    }

    /**
     * getMessage() can be null, so onFailure must accept null text.
     */
    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    /**
     * The cast checks Response but not its type argument, so a wrong element type fails later, where
     * the bean is read.
     */
    @Override
    public void onNext(Object obj) {
        handleResult((retrofit2.Response<AddStaffPerBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
