/*
 * Fetches working areas with no parameters. refresh calls XbTrainApi.getWorkingAreas with this
 * presenter as observer, and the whole retrofit Response goes to the view's onSuccess, or an
 * error's message to onFailure.
 */
package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetWorkingAreaBean;
import com.mirito.xbtrain.view.attendance.WorkingAreaCallback;

public class WorkingAreaPresenter implements io.reactivex.Observer {

    private XbTrainApi api = new XbTrainApi();
    private WorkingAreaCallback view;

    public WorkingAreaPresenter(WorkingAreaCallback view) {
        this.view = view;
    }

    public void handleResult(retrofit2.Response<GetWorkingAreaBean> result) {
        view.onSuccess(result);
    }

    /**
     * Every call starts another request, whose replies all return through onNext.
     */
    public void refresh(){
        api.getWorkingAreas(this);
    }


    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object obj) {
        // The cast checks Response only, so a wrong bean type fails later, in the view.
        handleResult((retrofit2.Response<GetWorkingAreaBean>) obj);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }
}
