package com.mirito.learning.home.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

/**
 * Category screen contract: the presenter loads categories, the study status for a waiting action
 * type, and the lessons of a category.
 */
public interface CategoryContract {
    abstract class CategoryPresenter extends BasePresenter<CategoryView> {

        public CategoryPresenter(CategoryView view) {
            super(view);
        }

        public abstract void loadCategories();

        public abstract void loadStudyStatus(int type);

        public abstract void loadLessons(String categoryId);

        public abstract StudyStatus getStudyStatus();
    }


    interface CategoryView extends BaseView {
        /**
         * Receives the type together with the status, matching the argument given to
         * loadStudyStatus.
         */
        void showStudyStatus(int type, StudyStatus studyStatus);

        void showCategories(List<Category> categories);

        void showLessonCategories(List<LessonCategory> categories);
    }
}
