/*
 * Pairs the my-students view callbacks with an abstract presenter. The presenter loads or unbinds
 * students and exposes its list, then tells the view to refresh or to show the empty state.
 */
package com.mirito.learning.studentsAndExams.students.my.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.MyStudent;

import java.util.List;

public interface MyStudentsContract {

    interface MyStudentsView extends BaseView {

        void showNoStudents();

        void refreshStudentsView();
    }

    abstract class Presenter extends BasePresenter<MyStudentsView> {

        public Presenter(MyStudentsView view) {
            super(view);
        }

        /**
         * Returns the list the presenter fills, which the view can hand to its adapter.
         */
        public abstract List<MyStudent> getStudents();

        /**
         * studentName is passed on as the filter for the bound-students query.
         */
        public abstract void loadStudents(String studentName);

        /**
         * planId is an int here.
         */
        public abstract void unbindStudent(String studentId, int planId, int bindStatus);

    }

}
