/*
 * Fetches salary categories with no parameters. refresh calls XbTrainApi.getSalaryCategories with
 * this presenter as observer, and the whole retrofit Response goes to the view's onSuccess, or an
 * error's message to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetSalaryCategoryBean;
import com.mirito.xbtrain.view.attendance.SalaryCategoryCallback;

/**
 * 获取工资类别 数据处理
 */

public class SalaryCategoryPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private SalaryCategoryCallback view;

    public SalaryCategoryPresenter(SalaryCategoryCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<GetSalaryCategoryBean> result) {
        view.onSuccess(result);
    }

    /**
     * Each call starts a new request, and every reply arrives in this presenter's onNext.
     */
    public void refresh(){
        api.getSalaryCategories(this);
    }


    @Override
    public void onError(Throwable e) {
        // The message is null for an exception built without one.
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // Only Response is checked at runtime, so a wrong type argument fails where the view reads the
        // bean.
        handleResult((retrofit2.Response<GetSalaryCategoryBean>) obj);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
