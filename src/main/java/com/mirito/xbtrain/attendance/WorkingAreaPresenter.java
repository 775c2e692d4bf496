package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetWorkingAreaBean;
import com.mirito.xbtrain.view.attendance.WorkingAreaCallback;

public class WorkingAreaPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private WorkingAreaCallback view;

    public WorkingAreaPresenter(WorkingAreaCallback view) {
        this.view = view;
    }

    public void handleResult(d.m<GetWorkingAreaBean> result) {
        view.onSuccess(result);
    }

    /**
     * Takes no parameters, and each call starts a new api request.
     */
    public void refresh(){
        api.getWorkingAreas(this);
    }


    @Override
    public void a(Throwable e) {
        // A null exception message is passed on unchanged.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object o1) {
        // The type argument is unchecked, so a mismatch shows up only in the view.
        handleResult((d.m<GetWorkingAreaBean>) o1);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
