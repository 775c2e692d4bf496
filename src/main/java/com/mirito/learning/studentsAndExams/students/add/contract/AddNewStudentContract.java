/*
 * Defines the view and presenter sides of the add-student screen. The view receives a selected
 * student, a plan list to show, a signal to redraw the student list and a bind-success notice. The
 * presenter exposes the backing student list together with search, plan-query and plan-binding
 * requests.
 */
package com.mirito.learning.studentsAndExams.students.add.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.Student;

import java.util.List;

/**
 * MVP contract for adding a student. The presenter owns the student list and AddNewStudentView receives the
 * results.
 */
public interface AddNewStudentContract {
    interface AddNewStudentView extends BaseView {
        void onStudentSelected(Student student);

        void showPlans(List<ApplicablePlansBean> plans);

        void refreshStudents();

        void onBindSuccess();
    }

    /**
     * This is an abstract class, so implementations inherit BasePresenter's handling of the view
     * passed to the constructor.
     */
    abstract class Presenter extends BasePresenter<AddNewStudentView> {

        public Presenter(AddNewStudentView view) {
            super(view);
        }

        public abstract List<Student> getStudents();

        public abstract void searchStudents(String key);

        /**
         * operationType is passed through unchanged to the repository; the add screen passes 1.
         */
        public abstract void bindPlan(String studentId, int applicablePlanId, int operationType);

        public abstract void queryPlans(String studentId);
    }
}
