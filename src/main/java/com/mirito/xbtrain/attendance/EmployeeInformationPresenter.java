package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;
import com.mirito.xbtrain.view.attendance.ResultCallback;

import java.util.Map;

/**
 * 员工信息 数据处理
 */

public class EmployeeInformationPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private ResultCallback view;

    public EmployeeInformationPresenter(ResultCallback view) {
        this.view = view;
    }

    public void handleResult(d.m<EmployeeInformationBean> result) {
        view.onSuccess(result);
    }

    /**
     * Params go to the api unchanged, and results come back through the overrides below.
     */
    public void request(Map<String, Object> params){
        api.getEmployeeInformation(this, params);
    }


    @Override
    public void a(Throwable e) {
        // An exception without a message passes null to the view.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object obj) {
        // The type argument is unchecked, so a mismatch surfaces later, where the bean is read.
        handleResult((d.m<EmployeeInformationBean>)obj);

    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
