package com.mirito.xbtrain.learning;

import b.a.l;

import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.callback.StudyRecordListener;

public class StudyRecordCallback implements l {
    private StudyRecordListener view;
    private XbTrainApi api;
    private String recordKey;

    public StudyRecordCallback(StudyRecordListener view, String recordKey) {
        this.view = view;
        api = new XbTrainApi();
        this.recordKey = recordKey;
    }

    public void showStudyRecord(MyStudyRecordBean response) {
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    @Override
    public void a_(Object t) {
        showStudyRecord((MyStudyRecordBean) t);
    }

    @Override
    public void a(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void a() {

    }

    public void fetchStudyRecord() {
        api.getStudyRecord(this, recordKey);
    }
}
