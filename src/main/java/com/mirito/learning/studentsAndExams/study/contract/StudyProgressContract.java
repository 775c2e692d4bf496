/*
 * Defines the study progress screen's contract between view and presenter. The view shows a loaded
 * progress list and is told whether an exam-status update succeeded. The presenter is built around
 * a view; it loads progress, updates exam status and exposes a progress list.
 */
package com.mirito.learning.studentsAndExams.study.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.StudyProgress;

import java.util.List;

public interface StudyProgressContract {

    interface View extends BaseView {
        void showProgressList(List<StudyProgress> progressList);

        void onUpdateSucceeded();
        void onUpdateFailed();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract List<StudyProgress> getProgressList();

        public abstract void updateExamStatus(String studentId, int type, int typeId, int examinationStatus);

        public abstract void loadProgress(String planId, String studentId);
    }
}
