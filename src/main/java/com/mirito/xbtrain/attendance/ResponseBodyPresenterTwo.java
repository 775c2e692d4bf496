package com.mirito.xbtrain.attendance;

import java.util.Map;

import okhttp3.ad;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.SalaryReportView;

public class ResponseBodyPresenterTwo implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private SalaryReportView view;

    public ResponseBodyPresenterTwo(SalaryReportView view) {
        this.view = view;
    }

    /**
     * The body is handed to the view untouched, and the view owns reading it.
     */
    public void handleBody(ad body) {
        view.onSuccess(body);
    }

    public void request(Map<String, Object> params){
        api.downloadSalaryReport(this, params);
    }


    @Override
    public void a(Throwable e) {
        // A null exception message reaches the view as null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object obj) {
        // An object of another type throws ClassCastException here.
        handleBody((ad) obj);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
