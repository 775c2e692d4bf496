package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ReplacementListView;
import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;

import java.util.Map;

public class ReplacementListCallback implements Observer {
    private ReplacementListView view;
    private XbTrainApi api;

    public ReplacementListCallback(ReplacementListView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 获取代班申请列表结果
     */
    public void showReplacementList(retrofit2.Response<ReplacementListBean> response) {
        // The view gets the Response value as is.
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
        // The message may be null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // Only Response is checked by this cast. A wrong ReplacementListBean type fails later, in the
        // view.
        showReplacementList((retrofit2.Response<ReplacementListBean>) o);
    }

    /**
     * 请求获取代班申请列表
     */
    public void fetchReplacementList(Map<String, Object> params) {
        // params is forwarded as is.
        api.getReplacementList(this, params);
    }
}
