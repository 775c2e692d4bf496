/*
 * Pairs the lesson screen's presenter base with the view callbacks the days list uses to switch
 * the chapter area between a course's chapters and a plain summary.
 */
package com.mirito.learning.lessons.lesson.container.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;

public interface LessonsContainerContract {

    abstract class LessonsContainerPresenter extends BasePresenter<LessonsContainerView> {

        public LessonsContainerPresenter(LessonsContainerView view) {
            super(view);
        }
    }

    interface LessonsContainerView extends BaseView {

        void showChapters(String courseId);

        void showChapterSummary(String summary);
    }
}
