package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ad;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.TimeReportView;

public class ResponseBodyPresenterThree implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private TimeReportView view;

    public ResponseBodyPresenterThree(TimeReportView view) {
        this.view = view;
    }

    /**
     * The body reaches the view as received, and the view owns reading it.
     */
    public void handleBody(ad body) {
        view.onSuccess(body);
    }


    public void request(Map<String, Object> params){
        api.downloadTimeReport(this,params);
    }

    @Override
    public void a(Throwable e) {
        // An exception without a message gives the view null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object obj) {
        // Another type throws ClassCastException here.
        handleBody((ad) obj);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
