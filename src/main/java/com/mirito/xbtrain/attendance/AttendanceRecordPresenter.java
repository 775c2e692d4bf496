package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import com.mirito.xbtrain.view.attendance.AttendanceRecordCallback;

import java.util.Map;

/**
 * 考勤记录 数据处理
 */

public class AttendanceRecordPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private AttendanceRecordCallback view;

    public AttendanceRecordPresenter(AttendanceRecordCallback view) {
        this.view = view;
    }

    public void handleResult(d.m<AttendanceRecordBean> result) {
        view.onSuccess(result);
    }

    /**
     * Params are forwarded unchanged, and results return through the callbacks below.
     */
    public void request(Map<String, Object> params){
        api.getAttendanceRecords(this, params);
    }


    @Override
    public void a(Throwable e) {
        // getMessage() can be null, so onFailure may receive null.
        view.onFailure(e.getMessage());
    }

    /**
     * The cast checks d.m but not its type argument, so a wrong bean type fails later, in the
     * view.
     */
    @Override
    public void a_(Object obj) {
        handleResult((d.m<AttendanceRecordBean>) obj);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
