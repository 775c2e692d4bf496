/*
 * Loads a paper's exam info and keeps it. loadExamInfo requests the paper bound to the view
 * lifecycle with loading shown, stores the response, and then passes it to the view. getExamInfo
 * returns that stored value, which stays null until a response arrives.
 */
package com.mirito.learning.exam.start;

import com.mirito.common.config.ResponseObserver;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.StartExamBean;
import com.mirito.learning.exam.remote.ExamModel;

public class StartExamPresenterImpl extends StartExamContract.StartExamPresenter {
    /**
     * Null until the first successful response, and it may stay null if the response itself
     * carried null.
     */
    private StartExamBean examInfo;

    public StartExamPresenterImpl(StartExamContract.StartExamView view, int paperId, ExamModel model) {
        super(view, paperId, model);
    }

    @Override
    public void loadExamInfo() {
        model.getPaper(paperId)
                .compose(view.bindToLifecycle())
                .compose(RxTransformers.applyObservableLoading(view, schedulerProvider))
                .subscribe(new ResponseObserver<StartExamBean>() {
                    @Override
                    public void onResult(StartExamBean startExamBean) {
                        // The bean is stored before the view is told, so anything the view
                        // triggers from showExamInfo already sees the new value.
                        StartExamPresenterImpl.this.examInfo = startExamBean;
                        view.showExamInfo(startExamBean);
                    }
                });
    }

    @Override
    public StartExamBean getExamInfo() {
        return examInfo;
    }

    @Override
    public int getPaperId() {
        return paperId;
    }
}
