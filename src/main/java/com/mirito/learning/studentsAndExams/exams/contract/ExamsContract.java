/*
 * Pairs the exam view with its presenter: the presenter owns the category and plan lists and tells
 * the view to redraw them or to show the no-permission state.
 */
package com.mirito.learning.studentsAndExams.exams.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.ExamProgress;

import java.util.List;

public interface ExamsContract {

    interface ExamsView extends BaseView {
        void refreshCategories();
        void refreshPlans();
        void showNoPermission();
    }

    abstract class Presenter extends BasePresenter<ExamsView> {

        public Presenter(ExamsView view) {
            super(view);
        }

        public abstract void loadCategories(String studentId);
        public abstract List<ExamProgress> getExamProgressList();
        public abstract List<ExamProgress.NodesBean> getPlans();

        /**
         * Replaces the plan list with the nodes of the category at this position.
         */
        public abstract void selectCategory(int position);
    }

}
