package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ad;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.AttendanceView;

public class ResponseBodyPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private AttendanceView view;

    public ResponseBodyPresenter(AttendanceView view) {
        this.view = view;
    }

    /**
     * The body goes to the view as received, and the view owns any reading of it.
     */
    public void handleBody(ad body) {
        view.onSuccess(body);
    }

    public void request(Map<String, Object> params){
        api.downloadLeaveReport(this, params);
    }


    @Override
    public void a(Throwable e) {
        // An exception without a message gives the view null text.
        view.onFailure(e.getMessage());
    }

    /**
     * An object of another type throws ClassCastException before the view sees it.
     */
    @Override
    public void a_(Object obj) {
        handleBody((ad) obj);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
