package com.mirito.xbtrain.learning;

import b.a.l;

import com.mirito.learning.entity.FeedbackBean;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.callback.FeedbackListener;

public class FeedbackCallback implements l {
    private FeedbackListener view;
    private XbTrainApi api;
    private String target;

    public FeedbackCallback(FeedbackListener view, String target) {
        this.view = view;
        api = new XbTrainApi();
        this.target = target;
    }

    public void showFeedback(FeedbackBean response) {
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    @Override
    public void a_(Object t) {
        showFeedback((FeedbackBean) t);
    }

    @Override
    public void a(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void a() {

    }

    public void submitFeedback(String userfeedback) {
        api.submitFeedback(this, target, userfeedback);
    }
}
