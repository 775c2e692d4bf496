/*
 * Contract for the question screen, where a presenter built on ExamPresenter from a view, paper id
 * and model loads a question and submits answers for a paper record.
 */
package com.mirito.learning.exam.question;

import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.ExamResultBean;
import com.mirito.learning.entity.Question;
import com.mirito.learning.exam.ExamPresenter;
import com.mirito.learning.exam.remote.ExamModel;

import org.json.JSONArray;

public interface QuestionContract {
    abstract class QuestionPresenter extends ExamPresenter<QuestionView> {

        public QuestionPresenter(QuestionView view, int paperId, ExamModel model) {
            super(view, paperId, model);
        }

        abstract void loadQuestion();

        abstract void submitAnswers(int paperRecordId, JSONArray jsonArray);

        abstract int getPaperId();
    }

    interface QuestionView extends BaseView {
        void showQuestion(Question question);

        /**
         * Receives the paper id together with the result, so the view knows which paper was
         * graded.
         */
        void showResult(int paperId, ExamResultBean resultBean);
    }
}
