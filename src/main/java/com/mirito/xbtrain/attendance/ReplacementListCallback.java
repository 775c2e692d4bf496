package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ReplacementListView;
import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;

import java.util.Map;

public class ReplacementListCallback implements l {
    private ReplacementListView view;
    private XbTrainApi api;

    public ReplacementListCallback(ReplacementListView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 获取代班申请列表结果
     */
    public void showReplacementList(d.m<ReplacementListBean> response) {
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
        // Only d.m is checked by this cast. A wrong ReplacementListBean type fails later, in the
        // view.
        showReplacementList((d.m<ReplacementListBean>) o);
    }

    /**
     * 请求获取代班申请列表
     */
    public void fetchReplacementList(Map<String, Object> params) {
        // params is forwarded as is.
        api.getReplacementList(this, params);
    }
}
