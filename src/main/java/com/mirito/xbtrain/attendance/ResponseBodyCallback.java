package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ResponseBodyView;

import java.util.Map;

import okhttp3.ad;

public class ResponseBodyCallback implements l {
    private ResponseBodyView view;
    private XbTrainApi api;

    public ResponseBodyCallback(ResponseBodyView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 显示结果
     */
    public void handleResponseBody(ad body) {
        view.onSuccess(body);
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
        // Throws ClassCastException unless the payload is an ad.
        handleResponseBody((ad) o);
    }

    /**
     * 获取结果
     */
    public void fetchResponse(Map<String, Object> params) {
        // params goes to the api as is; nothing here checks it.
        api.downloadAttendanceReport(this, params);
    }
}
