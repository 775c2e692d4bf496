package com.mirito.xbtrain.attendance;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.entity.attendance_entity.GetSalaryCategoryBean;
import com.mirito.xbtrain.view.attendance.SalaryCategoryCallback;

/**
 * 获取工资类别 数据处理
 */

public class SalaryCategoryPresenter implements b.a.l {

    private XbTrainApi api = new XbTrainApi();
    private SalaryCategoryCallback view;

    public SalaryCategoryPresenter(SalaryCategoryCallback view) {
        this.view = view;
    }

    public void handleResult(d.m<GetSalaryCategoryBean> result) {
        view.onSuccess(result);
    }

    /**
     * Takes no parameters, and each call starts a new request.
     */
    public void refresh(){
        api.getSalaryCategories(this);
    }


    @Override
    public void a(Throwable e) {
        // getMessage() may be null, and that null is passed on.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object obj) {
        // Only d.m is checked at runtime, so a wrong type argument fails where the view reads the
        // bean.
        handleResult((d.m<GetSalaryCategoryBean>) obj);

    }

    @Override
    public void a() {

    }

    @Override
    public void a(b.a.b.b_2 d) {

    }
}
