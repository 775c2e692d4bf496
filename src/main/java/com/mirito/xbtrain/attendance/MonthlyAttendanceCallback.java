package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.MonthlyAttendanceView;
import com.mirito.xbtrain.entity.attendance_entity.MonthlyAttendanceStatusBean;

public class MonthlyAttendanceCallback implements l {
    private MonthlyAttendanceView view;
    private XbTrainApi api;

    public MonthlyAttendanceCallback(MonthlyAttendanceView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收月度统计结果
     */
    public void showMonthlyStatus(d.m<MonthlyAttendanceStatusBean> response) {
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
        // The message may be null if the exception carries none.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // Generics are erased, so this cast checks only d.m. A payload of the wrong element type
        // fails later, where the view reads it.
        showMonthlyStatus((d.m<MonthlyAttendanceStatusBean>) o);
    }

    /**
     * 获取月度统计结果
     */
    public void fetchMonthlyStatus() {
        api.getMonthlyAttendanceStatus(this);
    }
}
