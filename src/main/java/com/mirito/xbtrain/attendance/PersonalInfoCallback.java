/*
 * Requests personal information and relays the outcome to a PersonalInfoView. fetchPersonalInfo
 * passes this observer to XbTrainApi, and onNext casts the emitted value to
 * PersonalInformationBean and hands it to view.onSuccess through showPersonalInfo.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.PersonalInfoView;
import com.mirito.xbtrain.entity.attendance_entity.PersonalInformationBean;

public class PersonalInfoCallback implements Observer {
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
        // Failures go to the view's onError rather than onFailure, and the message string may be
        // null, as Throwable.getMessage allows.
        view.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        showPersonalInfo((PersonalInformationBean) o);
    }

    /**
     * 获取个人信息
     */
    public void fetchPersonalInfo() {
        api.getPersonalInformation(this);
    }
}
