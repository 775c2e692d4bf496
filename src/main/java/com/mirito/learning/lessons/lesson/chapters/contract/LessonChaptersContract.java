/*
 * Defines both sides of the course chapter screen. The presenter loads a course by course id and
 * plan id, then answers whether its exam may be taken and which paper it uses. The view receives
 * the chapter list, an exam-enabled flag and the course file.
 */
package com.mirito.learning.lessons.lesson.chapters.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.LessonChapter;

import java.util.List;

public interface LessonChaptersContract {
    abstract class Presenter extends BasePresenter<LessonChaptersView> {

        public Presenter(LessonChaptersView view) {
            super(view);
        }

        public abstract void loadCourse(String courseId, String planId);

        public abstract boolean canTakeExam();

        public abstract int getPaperId();
    }


    interface LessonChaptersView extends BaseView {
        void showChapters(String title, String summary, List<LessonChapter> chapters);

        void setExamEnabled(boolean enabled);

        void showCourseFile(String courseFile);
    }
}
