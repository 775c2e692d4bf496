package com.mirito.learning.home.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

/**
 * Category screen contract: the presenter loads categories, study status per category, and lessons
 * by keyword.
 */
public interface CategoryContract {
    abstract class CategoryPresenter extends BasePresenter<CategoryView> {

        public CategoryPresenter(CategoryView view) {
            super(view);
        }

        public abstract void loadCategories();

        public abstract void loadStudyStatus(int categoryId);

        public abstract void loadLessons(String keyWord);

        public abstract StudyStatus getStudyStatus();
    }


    interface CategoryView extends BaseView {
        /**
         * Receives the category id together with the status, matching the argument given to
         * loadStudyStatus.
         */
        void showStudyStatus(int categoryId, StudyStatus studyStatus);

        void showCategories(List<Category> categories);

        void showLessonCategories(List<LessonCategory> categories);
    }
}
