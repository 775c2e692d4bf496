package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.HourAttendanceStatusBean;
import com.mirito.xbtrain.view.attendance.HourStatusCallback;

/**
 * 获取小时考勤状态 数据处理
 */

public class HourAttendanceStatusPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private HourStatusCallback view;

    public HourAttendanceStatusPresenter(HourStatusCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<HourAttendanceStatusBean> result) {
        view.onSuccess(result);
    }

    /**
     * Takes no parameters. Replies come back in onNext and failures in onError.
     */
    public void refresh(){
        api.getHourAttendanceStatus(this);
    }

    @Override
    public void onError(Throwable e) {
        // getMessage() may be null, so onFailure must handle null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Only Response is checked here, so a wrong bean type fails later, where it is read.
        handleResult((retrofit2.Response<HourAttendanceStatusBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
