/*
 * Concrete presenter for the lesson screen. It only passes the view to the base class and adds no
 * behavior of its own.
 */
package com.mirito.learning.lessons.lesson.container.presenter;

import com.mirito.learning.lessons.lesson.container.contract.LessonsContainerContract;

public class LessonsContainerPresenterImpl extends LessonsContainerContract.LessonsContainerPresenter {

    public LessonsContainerPresenterImpl(LessonsContainerContract.LessonsContainerView view) {
        super(view);
    }
}
