/*
 * Submits user feedback and reports the result to a FeedbackListener. The token given at
 * construction is reused for every submitFeedback call, which hands it, the feedback text and this
 * observer to XbTrainApi. An emitted FeedbackBean goes to view.onSuccess, and an error's message
 * goes to view.onFailure.
 */
package com.mirito.xbtrain.learning;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.mirito.learning.entity.FeedbackBean;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.callback.FeedbackListener;

public class FeedbackCallback implements Observer {
    private FeedbackListener view;
    private XbTrainApi api;
    private String token;

    public FeedbackCallback(FeedbackListener view, String token) {
        this.view = view;
        api = new XbTrainApi();
        this.token = token;
    }

    public void showFeedback(FeedbackBean response) {
        view.onSuccess(response);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // Any value other than a FeedbackBean throws ClassCastException here.
        showFeedback((FeedbackBean) t);
    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public void submitFeedback(String userfeedback) {
        api.submitFeedback(this, token, userfeedback);
    }
}
