package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.MonthlyAttendanceView;
import com.mirito.xbtrain.entity.attendance_entity.MonthlyAttendanceStatusBean;

public class MonthlyAttendanceCallback implements Observer {
    private MonthlyAttendanceView view;
    private XbTrainApi api;

    public MonthlyAttendanceCallback(MonthlyAttendanceView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收月度统计结果
     */
    public void showMonthlyStatus(retrofit2.Response<MonthlyAttendanceStatusBean> response) {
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
        // The message may be null if the exception carries none.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // Generics are erased, so this cast checks only Response. A payload of the wrong element type
        // fails later, where the view reads it.
        showMonthlyStatus((retrofit2.Response<MonthlyAttendanceStatusBean>) o);
    }

    /**
     * 获取月度统计结果
     */
    public void fetchMonthlyStatus() {
        api.getMonthlyAttendanceStatus(this);
    }
}
