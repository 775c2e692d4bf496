package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ReplaceEmployeesView;
import com.mirito.xbtrain.entity.attendance_entity.ReplaceEmployeesBean;

import java.util.Map;

public class ReplaceEmployeesCallback implements l {
    private XbTrainApi api;
    private ReplaceEmployeesView view;

    public ReplaceEmployeesCallback(ReplaceEmployeesView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收替班人员
     */
    public void showReplaceEmployees(d.m<ReplaceEmployeesBean> response) {
        // The view gets the d.m value as is.
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // The message may be null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // The erased generic means only d.m is checked here. A wrong ReplaceEmployeesBean type
        // shows up where the view reads it.
        showReplaceEmployees((d.m<ReplaceEmployeesBean>) o);
    }

    /**
     * 获取替班人员
     */
    public void fetchReplaceEmployees(Map<String, Object> params) {
        // params is forwarded as is, with no checks here.
        api.getReplaceEmployees(this, params);
    }
}
