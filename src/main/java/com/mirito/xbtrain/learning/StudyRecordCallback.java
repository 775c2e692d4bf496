/*
 * Requests the user's study record with a token fixed at construction. requestStudyRecord passes
 * this observer and the token to XbTrainApi. onNext casts the emitted value to MyStudyRecordBean
 * and hands it to view.showStudyRecord, and onError shows the error message through
 * view.showMessage.
 */
package com.mirito.xbtrain.learning;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.callback.StudyRecordListener;

public class StudyRecordCallback implements Observer {
    private StudyRecordListener view;
    private XbTrainApi api;
    private String token;

    public StudyRecordCallback(StudyRecordListener view, String token) {
        this.view = view;
        api = new XbTrainApi();
        this.token = token;
    }

    public void showStudyRecord(MyStudyRecordBean response) {
        view.showStudyRecord(response);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        showStudyRecord((MyStudyRecordBean) t);
    }

    @Override
    public void onError(Throwable e) {
        view.showMessage(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void requestStudyRecord() {
        // Each call reuses the same token, so using a different token needs a new callback.
        api.getStudyRecord(this, token);
    }
}
