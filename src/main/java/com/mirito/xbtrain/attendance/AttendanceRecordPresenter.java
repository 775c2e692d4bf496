/*
 * Fetches attendance records. request hands the params and this presenter to
 * XbTrainApi.getAttendanceRecords, and the callbacks pass the whole retrofit Response to the
 * view's onSuccess, or an error's message to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import com.mirito.xbtrain.view.attendance.AttendanceRecordCallback;

import java.util.Map;

/**
 * 考勤记录 数据处理
 */

public class AttendanceRecordPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private AttendanceRecordCallback view;

    public AttendanceRecordPresenter(AttendanceRecordCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<AttendanceRecordBean> result) {
        view.onSuccess(result);
    }

    /**
     * Params are forwarded unchanged. Every call starts its own request, and all replies come back
     * to this one presenter.
     */
    public void request(Map<String, Object> params){
        api.getAttendanceRecords(this, params);
    }


    @Override
    public void onError(Throwable e) {
        // Only the message is passed on, and it is null for an exception that has none.
        view.onFailure(e.getMessage());
    }

    /**
     * The cast checks Response but not its type argument, so a wrong bean type fails later, in the
     * view.
     */
    @Override
    public void onNext(Object obj) {
        handleResult((retrofit2.Response<AttendanceRecordBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
