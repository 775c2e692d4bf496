/*
 * Runs the question screen's two server calls and sends their results to the view. loadQuestion
 * starts the paper and hands the returned question to showQuestion. submitAnswers posts a record
 * id and a JSON array of answers and hands the returned grade to showResult. Both calls share one
 * pattern: the request is bound to the view lifecycle, shows loading while running, and only
 * successful responses reach onResult.
 */
package com.mirito.learning.exam.question;

import com.mirito.common.config.ResponseObserver;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.ExamResultBean;
import com.mirito.learning.entity.Question;
import com.mirito.learning.exam.remote.ExamModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class QuestionPresenterImpl extends QuestionContract.QuestionPresenter {
    public QuestionPresenterImpl(QuestionContract.QuestionView view, int paperId, ExamModel model) {
        super(view, paperId, model);
    }

    @Override
    void loadQuestion() {
        // Starts the paper for paperId. The request is bound to the view lifecycle and shows
        // loading while it runs.
        model.startPaper(paperId)
                .compose(view.bindToLifecycle())
                .compose(RxTransformers.applyObservableLoading(view, schedulerProvider))
                .subscribe(new ResponseObserver<Question>() {
                    @Override
                    public void onResult(Question question) {
                        view.showQuestion(question);
                    }
                });

    }

    @Override
    void submitAnswers(int paperRecordId, JSONArray jsonArray) {
        // Sized for the two entries it holds; the keys are the field names the submit request
        // sends.
        Map<String, Object> params = new HashMap<>(2);
        params.put("paperRecordId", paperRecordId);
        params.put("answers", jsonArray);
        // Unlike loadQuestion, this needs a record id from the caller, so it can only run after a
        // paper record exists.
        model.submitPaper(params).compose(view.bindToLifecycle())
                .compose(RxTransformers.applyObservableLoading(view, schedulerProvider))
                .subscribe(new ResponseObserver<ExamResultBean>() {
                    @Override
                    public void onResult(ExamResultBean resultBean) {
                        // The paper id comes from the presenter's own field, not from the
                        // response.
                        view.showResult(paperId, resultBean);
                    }
                });
    }

    @Override
    int getPaperId() {
        // Returns the id fixed at construction; the presenter never changes it.
        return paperId;
    }


}
