package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.AddStaffPerBean;
import com.mirito.xbtrain.view.attendance.AddStaffPerCallback;

import java.util.Map;

/**
 * 添加员工 数据处理
 */

public class AddStaffPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private AddStaffPerCallback view;

    public AddStaffPresenter(AddStaffPerCallback view) {
        this.view = view;
    }

    public void handleResult(d.m<AddStaffPerBean> result) {
        view.onSuccess(result);
    }

    /**
     * Passes this presenter to the api, so results and errors come back through the overrides
     * below.
     */
    public void request(Map<String, Object> params){
        api.addStaffPermission(this, params);
    }

    /**
     * getMessage() can be null, so onFailure must accept null text.
     */
    @Override
    public void a(Throwable e) {
        view.onFailure(e.getMessage());
    }

    /**
     * The cast checks d.m but not its type argument, so a wrong element type fails later, where
     * the bean is read.
     */
    @Override
    public void a_(Object obj) {
        handleResult((d.m<AddStaffPerBean>) obj);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
