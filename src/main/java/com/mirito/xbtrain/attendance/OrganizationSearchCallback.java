/*
 * Runs an employee search by name and delivers the raw reply to a ResponseBodyView. fetchResponse
 * passes this object to XbTrainApi.searchEmployeesByName as its observer. A reply arrives in
 * onNext, is cast, and is shown through handleResponseBody. An error arrives in onError and
 * reaches the view's onFailure as its message.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ResponseBodyView;

import java.util.Map;

import okhttp3.ResponseBody;

public class OrganizationSearchCallback implements Observer {
    private ResponseBodyView view;
    private XbTrainApi api;

    public OrganizationSearchCallback(ResponseBodyView view) {
        this.view = view;
        // The api is made once per callback, here in the constructor.
        api = new XbTrainApi();
    }

    /**
     * 显示结果
     */
    public void handleResponseBody(ResponseBody body) {
        view.onSuccess(body);
    }

    /**
     * The Disposable is not kept, and completion below is ignored as well.
     */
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
        // Throws ClassCastException unless the payload is a ResponseBody.
        handleResponseBody((ResponseBody) o);
    }

    /**
     * 获取结果
     */
    public void fetchResponse(Map<String, Object> params) {
        // params goes to the api as is; nothing here checks it.
        api.searchEmployeesByName(this, params);
    }
}
