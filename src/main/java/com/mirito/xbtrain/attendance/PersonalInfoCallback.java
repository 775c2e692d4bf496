package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.PersonalInfoView;
import com.mirito.xbtrain.entity.attendance_entity.PersonalInformationBean;

public class PersonalInfoCallback implements l {
    private PersonalInfoView view;
    private XbTrainApi api;

    public PersonalInfoCallback(PersonalInfoView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收个人信息
     */
    public void showPersonalInfo(PersonalInformationBean response) {
        // The bean reaches the view unchanged.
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
        // This view reports failures through onError, not onFailure. The message may be null.
        view.onError(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // A payload that is not a PersonalInformationBean throws ClassCastException.
        showPersonalInfo((PersonalInformationBean) o);
    }

    /**
     * 获取个人信息
     */
    public void fetchPersonalInfo() {
        api.getPersonalInformation(this);
    }
}
