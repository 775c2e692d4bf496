/*
 * Defines the days list's presenter, which holds the course list and loads it for a plan id. It
 * also defines the view callback through which the loaded plan summary comes back.
 */
package com.mirito.learning.lessons.lesson.days.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.LessonCourses;

import java.util.List;

public interface LessonsDaysContract {

    abstract class LessonsDaysPresenter extends BasePresenter<LessonsDaysView> {

        public LessonsDaysPresenter(LessonsDaysView view) {
            super(view);
        }

        public abstract List<LessonCourses.Course> getCourses();

        public abstract void loadCourses(String planId);

    }

    interface LessonsDaysView extends BaseView {

        void showSummary(String summary);
    }
}
