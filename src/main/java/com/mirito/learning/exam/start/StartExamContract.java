/*
 * Contract for the exam-info screen, where the presenter loads a paper's info, keeps it for later
 * reads, exposes its paper id, and the view shows the loaded bean.
 */
package com.mirito.learning.exam.start;

import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.StartExamBean;
import com.mirito.learning.exam.ExamPresenter;
import com.mirito.learning.exam.remote.ExamModel;

public interface StartExamContract {
    abstract class StartExamPresenter extends ExamPresenter<StartExamView> {

        public StartExamPresenter(StartExamView view, int paperId, ExamModel model) {
            super(view, paperId, model);
        }

        abstract void loadExamInfo();

        /**
         * Returns what the last load gave, which the start button checks before launching.
         */
        abstract StartExamBean getExamInfo();

        abstract int getPaperId();
    }


    interface StartExamView extends BaseView {
        void showExamInfo(StartExamBean startExamBean);
    }

}
